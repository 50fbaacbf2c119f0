package app.news.feed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.cymedor.android.data.model.news.NewsAd
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.data.model.news.NewsBannerAd
import com.cymedor.android.data.model.news.NewsFeedItem
import com.cymedor.android.data.model.news.VideoAd
import com.cymedor.android.features.webviews.WebViewActivity
import app.news.ui.NewsAdItem
import app.news.ui.NewsArticleCard
import app.news.ui.NewsBanner
import app.news.ui.VideoAdCard

/** Adds one list item per feed entry, drawn according to the entry's type. */
internal fun LazyListScope.newsFeedItemContent(
    items: List<NewsFeedItem>,
    onArticleClick: (NewsArticle) -> Unit,
    context: Context,
) {
    // One lazy item per entry. Plain ad taps do nothing. A video ad tap opens WebViewActivity only
    // when callToActionUri is non-null, passing the ad title. An entry of any type not
    // listed here emits nothing.
    items(items) { item ->
        when (item) {
            is NewsArticle -> NewsArticleCard(
                item,
                { onArticleClick(item) },
                null,
            )
            is NewsAd -> NewsAdItem(item, onClick = {})
            is NewsBannerAd -> NewsBanner(item)
            is VideoAd -> VideoAdCard(
                ad = item,
                onAction = {
                    item.callToActionUri?.let { uri ->
                        context.startActivity(
                            WebViewActivity.createIntent(
                                context,
                                uri.toString(),
                                item.title,
                            ),
                        )
                    }
                },
            )
            else -> {}
        }
    }
}
