/*
 * Lays out the news block: a header row with a title, a subtitle and a see-all button that calls
 * onNewsArticleClick, followed by a horizontal LazyRow of the articles. Each item is drawn by an
 * item-content object that is built from the list and onItemClick and called by index. The header
 * shows even when bulletinBoard is empty.
 */
package app.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.torlenia.ui.NewsArticleItemContent
import com.cymedor.android.R
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The dashboard's news section: its title and subtitle with a see-all row, then the articles in a
 * row that scrolls sideways.
 */
@Composable
fun SquadScreenContent(
    onNewsArticleClick: () -> Unit,
    onItemClick: (NewsArticle) -> Unit,
    bulletinBoard: List<NewsArticle>,
) {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // weight(1f) lets the title column take the width the see-all button leaves, which pushes
        // the button to the end.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.dashboard_news_title), color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.dashboard_news_subtitle), color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.bodyMedium)
            }
            // Clip before clickable bounds the ripple to the 8dp corners, and padding after it
            // widens the tap area by 4dp on each side.
            Row(
                Modifier.clip(RoundedCornerShape(8.dp)).clickable(onClick = onNewsArticleClick).padding(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.dashboard_news_see_all),
                    style = MaterialTheme.typography.labelLarge.copy(color = CymedorColor.TextDefault.getColor(), fontWeight = FontWeight.Bold),
                )
                // The auto-mirrored arrow flips in right-to-left layouts; its null description
                // leaves the meaning to the text beside it.
                Icon(Icons.AutoMirrored.Outlined.ArrowForward, null, Modifier.size(16.dp), tint = CymedorColor.TextDefault.getColor())
            }
        }
        // The item content is rebuilt only when the list or the callback changes; a caller that
        // passes a new lambda on every recomposition rebuilds it each time.
        val itemContent = remember(bulletinBoard, onItemClick) { NewsArticleItemContent(bulletinBoard, onItemClick) }
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Indices run from 0 to size - 1 and are passed with the LazyItemScope, so the item
            // content reads the same list it was built from.
            items(bulletinBoard.size) { index -> itemContent(this, index) }
        }
    }
}
