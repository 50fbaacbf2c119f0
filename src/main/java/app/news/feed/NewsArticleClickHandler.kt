/*
 * Turns a tap on a news article into an analytics event followed by opening the article in
 * WebViewActivity. The class is itself the (NewsArticle) -> Unit callback, so an instance can be
 * passed straight to the feed.
 */
package app.news.feed

import android.content.Context
import androidx.core.os.bundleOf
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.features.webviews.WebViewActivity

class NewsArticleClickHandler(
    private val analyticsTracker: FirebaseEventSender,
    private val context: Context,
) : (NewsArticle) -> Unit {
    override fun invoke(article: NewsArticle) {
        // Tags are sent as an array; branch is null when there is no current user or that user has
        // no branch.
        analyticsTracker.logEvent(EventRequest(AnalyticsEvent.ContentEvent("news_article_viewed", extras = bundleOf(
            "articleTitle" to article.title, "tags" to article.tags.toTypedArray(), "articleURL" to article.url,
            "branch" to CurrentUser.getCurrent()?.branch?.name))))
        // Opens the URL with analytic parameters, not the plain url, titled with the article title.
        val urlWithParameters = article.getNewsArticleUrlWithAnalyticParameters()
        context.startActivity(WebViewActivity.createIntent(context, urlWithParameters, article.title))
    }
}
