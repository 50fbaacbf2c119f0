/*
 * Shows a list of articles plus a horizontal row of categories that can be toggled to filter it,
 * with all data held by DepIntelListViewModel. onCreate wires both RecyclerViews, subscribes to
 * the view model's article and category LiveData, then starts both loads. Article results drive
 * the loading dialog and the article adapter, while category results only fill the category
 * adapter. Taps on a category toggle its filter in the view model. The category picker screen
 * returns an edited category list through onActivityResult, which replaces the view model's
 * categories and re-emits the filtered articles.
 */
package com.cymedor.android.features.dep

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.R
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.model.dep.intel.DepIntelArticle
import com.cymedor.android.data.model.dep.intel.DepIntelCategory
import app.core.BaseInjectableActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(BaseInjectableActivity::class)
class DepIntelListActivity : Hilt_DepIntelListActivity<DepIntelListViewModel>(),
    DepIntelListAdapter.OnArticleClickListener, DepCategoryAdapter.OnCategoryClickListener {

    private lateinit var showAllCategoriesButton: Button
    private lateinit var depIntelCategoriesRecyclerView: RecyclerView
    private lateinit var depIntelCategoriesAdapter: DepCategoryAdapter

    private lateinit var depIntelArticlesRecyclerView: RecyclerView
    private lateinit var depIntelArticlesAdapter: DepIntelListAdapter

    /**
     * Only a RESULT_OK reply to request 20122 that carries the "updated_dep_intel_categories"
     * extra reaches the view model; a missing intent or extra is ignored, and any other result
     * code, including a cancelled picker, is only logged as an error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                20122 -> {
                    data?.let { dataIntent ->
                        dataIntent.getParcelableArrayListExtra<DepIntelCategory>("updated_dep_intel_categories")?.let {
                            viewModel.updateDepIntelCategories(it)
                        }
                    }
                }
            }
        }
        else Timber.e("Result code ($resultCode) failed for request ($requestCode) in DepIntelListActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dep_intel_list)

        initializeUIElements()
        // The dialog is shown before any LiveData value arrives, so the screen is covered from the
        // start.
        showLoadingDialog(getString(R.string.loading_dep_intel), true)
        setTitle(R.string.dep_intel_title)
        supportActionBar?.let {
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // The observer first receives the LOADING value that loadArticles sets, and afterwards
        // each SUCCESS the view model emits after loads, filter toggles and category updates.
        viewModel.articlesLoaded.observe(this, LambdaObserver<Resource<List<DepIntelArticle>>> {
            // Runs for every status, so on LOADING the dialog is closed and then reopened by
            // createWaitDialog.
            stopLoadingDialog()
            when(it.status) {
                Resource.Status.SUCCESS -> {
                    // In the view model, every SUCCESS value carries a non-null list, so this cast
                    // holds.
                    val depIntelArticles = it.data as List<DepIntelArticle>
                    Timber.i("Dep Intel Article Load Succeeded")
                    populateArticles(depIntelArticles)
                }

                Resource.Status.ERROR -> {
                    Timber.i("Dep Intel Article Data Load Error")
                    showConnectionDialog()
                }

                Resource.Status.LOADING -> {
                    createWaitDialog()
                }

            }
        })
        // Category errors are only logged, so the articles still show without a category row.
        viewModel.categoriesLoaded.observe(this, LambdaObserver<Resource<List<DepIntelCategory>>> {
            when(it.status) {
                Resource.Status.SUCCESS -> {
                    val depIntelCategories = it.data as List<DepIntelCategory>
                    Timber.i("Dep Intel Category Load Succeeded")
                    populateCategories(depIntelCategories)
                }

                Resource.Status.ERROR -> {
                    Timber.i("Dep Intel Category Data Load Error")
                }

                Resource.Status.LOADING -> {

                }

            }
        })
        // Both loads are asynchronous, so categories may arrive after articles; populateArticles
        // then reads an empty category list.
        viewModel.loadCategories()
        viewModel.loadArticles()
    }

    private fun initializeUIElements() {
        showAllCategoriesButton = findViewById(R.id.btn_show_all_categories)
        depIntelCategoriesRecyclerView = findViewById(R.id.rv_dep_categories)
        depIntelArticlesRecyclerView = findViewById(R.id.rv_dep_intel)

        // Opens the category picker with the current categories; the edited list comes back under
        // request code 20122.
        showAllCategoriesButton.setOnClickListener {
            val intent = Intent(this, DepIntelCategoriesActivity::class.java)
            // A copy of the current categories, with their selection flags, is sent so the picker
            // can edit them.
            intent.putParcelableArrayListExtra("dep_intel_categories", ArrayList(viewModel.depIntelCategories))
            startActivityForResult(intent, 20122)
        }

        depIntelCategoriesAdapter = DepCategoryAdapter(this)
        depIntelCategoriesRecyclerView.adapter = depIntelCategoriesAdapter
        depIntelCategoriesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        depIntelArticlesAdapter = DepIntelListAdapter(this)
        depIntelArticlesRecyclerView.adapter = depIntelArticlesAdapter
        depIntelArticlesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    private fun populateArticles(depIntelArticles: List<DepIntelArticle>) {
        // The adapter gets its own mutable copy of the emitted list.
        depIntelArticlesAdapter.setItems(depIntelArticles.toMutableList())
        // Only categories marked selected are passed on by name, e.g. categories A (selected) and
        // B (not selected) give ["A"].
        val filteredCategoryNames = viewModel.depIntelCategories
            .filter { depIntelCategory -> depIntelCategory.isSelected }
            .map { depIntelCategory -> depIntelCategory.name }
        depIntelArticlesAdapter.filterSetForCategories(filteredCategoryNames)
    }

    private fun populateCategories(categories: List<DepIntelCategory>) {
        depIntelCategoriesAdapter.setItems(categories.toMutableList())
    }

    private fun createWaitDialog() {
        showLoadingDialog(getString(R.string.loading_dep_intel), true)
    }

    private fun showConnectionDialog() {
        showConfirmDialog(R.string.connection_error_title, R.string.dep_intel_load_error,
            R.string.ok, null) {

        }
    }

    /**
     * Toggling also makes the view model emit a newly filtered article list, which reaches the
     * articles observer.
     */
    override fun onCategoryClick(position: Int, category: DepIntelCategory) {
        val filteredCategory = viewModel.toggleFilterForDepIntelCategory(category)

        // The payload is the view model's category instance, or null when no category with that
        // name exists.
        depIntelCategoriesAdapter.notifyItemChanged(position, filteredCategory)
    }

    override fun onArticleClick(position: Int, article: DepIntelArticle) {
        // Marks the view model's copy of the article as read, so the flag persists across later
        // refilters.
        val updatedArticle = viewModel.markReadLocally(article)

        updatedArticle?.let {
            // The row is refreshed only when the article was found in the view model's list.
            depIntelArticlesAdapter.notifyItemChanged(position, it)
        }

        val viewArticleIntent = Intent(this, DepIntelArticleActivity::class.java)
        // The tapped article itself is sent, not the instance returned by markReadLocally.
        viewArticleIntent.putExtra("DEP_INTEL_ARTICLE", article)
        startActivity(viewArticleIntent)
    }

}
