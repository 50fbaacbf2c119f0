/*
 * Shows the news feed home screen by collecting the view model's news and flow state and drawing
 * the section content inside a container whose bar follows the loading flag. On first composition
 * it logs a feed-viewed event and starts the page-1 news, ad and video-ad requests. It shows a
 * toast when the news error changes.
 */
package app.news.feed

import ads.AdParams
import app.analytics2.AnalyticsEvent.ContentEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel

@Composable
fun NewsHomeScreen(
    viewModel: NewsViewModel,
    adParams: AdParams,
    analytics: FirebaseEventSender,
    showTitle: Boolean,
    onMoreClick: () -> Unit,
) {
    val newsState by viewModel.getNewsState().collectAsState()
    val flowState by viewModel.flowState.collectAsState()
    val context = LocalContext.current

    // The Unit key runs this block only once while the screen stays in composition. The view event
    // is logged before the three requests are started.
    LaunchedEffect(Unit) {
        analytics.logEvent(EventRequest(ContentEvent("news_feed_viewed")))
        viewModel.getNews(1)
        viewModel.getAds(adParams)
        viewModel.getVideoAds()
    }

    // This reruns each time newsState.error changes. The toast text comes from
    // viewModel.getError(), and nothing is shown when that returns null.
    LaunchedEffect(newsState.error) {
        viewModel.getError()?.let { error ->
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
    }

    // The handler is rebuilt only when analytics or context changes, so recompositions pass the
    // same instance down.
    val onArticleClick = remember(analytics, context) { NewsArticleClickHandler(analytics, context) }

    CymedorScreen.Container(showBar = flowState.isLoading) {
        NewsSectionContent(
            showTitle = showTitle,
            onMoreClick = onMoreClick,
            newsState = newsState,
            onArticleClick = onArticleClick,
            context = context,
            viewModel = viewModel,
        )
    }
}
