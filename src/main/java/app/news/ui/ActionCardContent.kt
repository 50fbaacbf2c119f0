package app.news.ui

import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import com.cymedor.android.R
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * A news article in the feed: the action card with the article's image, title, text, the tag as its
 * call to action, FEATURED for a featured article and how long ago it was published.
 */
@Composable
fun NewsArticleCard(article: NewsArticle, onClick: () -> Unit, articleTag: String?) {
    ActionCard(false, article.image, article.title, article.contentText, articleTag, article.isFeatured(), article.datePublished, onClick = onClick)
}

/**
 * Card body: an outer box holding an image column and a text column, with a call-to-action row for
 * articles and an "Ad" badge for ads. The image description is also the headline.
 */
@Composable
fun ColumnScope.ActionCardContent(
    isAd: Boolean,
    modifier: Modifier,
    imageUrl: String,
    imageDescription: String,
    body: String,
    ctaText: String?,
    showFeaturedLabel: Boolean,
    label: String?,
) {
    // Ads ignore the caller's modifier; only articles use it.
    Box(if (!isAd) modifier else Modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            SubcomposeAsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
            ) {
                val state by painter.state.collectAsState()
                // Only a state that is neither Loading nor Error shows the loaded image.
                if (state !is AsyncImagePainter.State.Loading && state !is AsyncImagePainter.State.Error) {
                    SubcomposeAsyncImageContent()
                } else {
                    // Placeholder while loading or after a failed load
                    Image(painterResource(R.drawable.ic_no_photo), "$imageDescription image", Modifier.padding(start = 8.dp))
                }
            }
            Column(
                Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                val typography = MaterialTheme.typography
                // Only articles get the call-to-action row, with FEATURED for a featured one.
                if (!isAd) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(ctaText.orEmpty(), color = CymedorColor.TextDefault.getColor(), style = typography.bodyMedium.copy(fontWeight = FontWeight.Bold))
                        Spacer(Modifier.weight(1f))
                        if (showFeaturedLabel) {
                            Text("FEATURED", color = CymedorColor.TextFormLabel.getColor(), style = typography.bodyMedium.copy(fontWeight = FontWeight.Medium))
                        }
                    }
                }
                Text(
                    imageDescription,
                    color = CymedorColor.TextDefault.getColor(),
                    style = typography.titleLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // The body is HTML rendered as plain text, e.g. "<b>Hi</b> &amp; bye" becomes "Hi & bye".
                Text(
                    Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString(),
                    color = CymedorColor.TextDefault.getColor(),
                    style = typography.bodyLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
                Text(label.orEmpty(), style = typography.bodyMedium.copy(fontWeight = FontWeight.Medium))
            }
        }
        // Ad attribution badge, the box's last child
        if (isAd) {
            Text("Ad", Modifier.padding(start = 8.dp, top = 8.dp).background(CymedorColor.ColorAdAttributionBg.getColor()))
        }
    }
}
