/*
 * Shows a list of news articles and lets the user search it, connecting a SearchView and a
 * RecyclerView adapter to NewsSearchViewModel. onCreate builds the views, gets the view model from
 * the injected factory, clears any earlier search and seeds the view model with articles passed in
 * the launching intent. It then observes two streams, the regular articles and the search results,
 * and both render into the same adapter with a flag saying which one is showing. The views must be
 * bound before the view model is fetched, and the view model must exist before bindSearchView
 * runs, because that method calls into it.
 */
package com.cymedor.android.activities.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.R
import com.cymedor.android.activities.webviews.WebViewActivity
import com.cymedor.android.model.news.NewsArticle
import com.cymedor.android.model.news.NewsSearchTerm
import analytics.EventLogger
import extensions.setOnQueryChangeListener
import javax.inject.Inject
import viewmodels.ViewModelFactory
import newsfeed.NewsArticlesAdapter
import newssearch.NewsSearchViewModel
import base.BaseActivity

class NewsSearchActivity : BaseActivity(), NewsArticlesAdapter.ArticleClickListener, NewsArticlesAdapter.SearchTermClickListener {

    private lateinit var viewModel: NewsSearchViewModel

    private lateinit var adapter: NewsArticlesAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var eventLogger: EventLogger

    private var recyclerView: RecyclerView? = null

    /**
     * The [SearchView] used to query for news articles
     */
    private var searchView: SearchView? = null

    private fun initViews() {
        recyclerView = findViewById(R.id.recyclerView)
        searchView = findViewById(R.id.searchView)

        // The adapter is lateinit, so it must be created here before either observer in onCreate
        // can touch it.
        adapter = NewsArticlesAdapter()
        adapter.setArticleClickListener(this)
        adapter.setSearchTermClickListener(this)
        adapter.setHasMore(false)

        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
    }

    private fun bindSearchView() {
        // Clearing first resets any search state the view model kept, such as after a
        // configuration change, before new query text is wired in.
        viewModel.clearSearch()
        searchView?.setOnQueryChangeListener { text -> viewModel.search(text) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_search)

        initViews()

        viewModel = ViewModelProvider(this, viewModelFactory).get(NewsSearchViewModel::class.java)

        bindSearchView()

        // The extra is null when the activity is started without createIntent, and in that case no
        // articles are preset.
        val parcelledArticlesArray = intent.getParcelableArrayExtra(extraKey)
        if (parcelledArticlesArray != null) {
            // Each element is cast directly, so any parcelable that is not a NewsArticle throws a
            // ClassCastException here.
            val articles = parcelledArticlesArray.map { parcelable -> parcelable as NewsArticle }.toTypedArray().asList()
            viewModel.setArticles(articles)
        }

        // Loading empties the list. Success shows the data as the normal feed. Error shows a fixed
        // message and leaves the list as loading left it.
        viewModel.getArticles().observe(this, Observer { articles ->
            if (articles.isLoading) {
                adapter.clear()
            } else if (articles.isSuccess) {
                adapter.setShowingSearchResults(false)
                adapter.setItems(articles.data)
                recyclerView?.o1(0)
            } else if (articles.isError) {
                Toast.makeText(
                    this, R.string.news_data_fetch_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        // Search results share the adapter with the feed, and setShowingSearchResults(true) marks
        // which mode is shown. Errors display the resource's own message.
        viewModel.searchResults.observe(this, Observer { articles ->
            if (articles.isLoading) {
                adapter.clear()
            } else if (articles.isSuccess) {
                adapter.setShowingSearchResults(true)
                adapter.setItems(articles.data)
            } else if (articles.isError) {
                Toast.makeText(this, articles.message, Toast.LENGTH_LONG).show()
            }
        })

        // Both observers are registered above, so the states this load produces have handlers to
        // render them.
        viewModel.loadNews()
    }

    override fun onArticleClick(article: NewsArticle) {
        eventLogger.logArticleClick()
        val url = article.newsArticleUrlWithAnalyticParameters
        startActivity(WebViewActivity.buildIntent(this, url, article.title))
    }

    override fun onSearchTermClick(newsSearchTerm: NewsSearchTerm) {
        // Passing true submits the query as well as filling in the search box.
        searchView?.setQuery(newsSearchTerm.searchTerm, true)
    }

    companion object {
        /**
         * The same key is written by createIntent and read back in onCreate.
         */
        val extraKey = "ARTICLES"

        fun createIntent(context: Context, articles: List<NewsArticle>): Intent {
            val intent = Intent(context, NewsSearchActivity::class.java)
            // The list is turned into an array because onCreate reads it back with
            // getParcelableArrayExtra.
            intent.putExtra(extraKey, articles.toTypedArray())
            return intent
        }
    }
}
