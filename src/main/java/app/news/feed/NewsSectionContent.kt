package app.news.feed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.news.ui.PageControls
import app.ui8.ThemedComponents
import com.cymedor.android.R
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.home.feeds.ui.viewmodels.NewsViewModel

/**
 * Composes the news section: a header bar followed by the list of news items, on the secondary
 * background colour. The header's back action shows only when showTitle is set.
 */
@Composable
fun NewsSectionContent(
    showTitle: Boolean,
    onMoreClick: () -> Unit,
    newsState: NewsViewModel.NewsState,
    onArticleClick: (NewsArticle) -> Unit,
    context: Context,
    viewModel: NewsViewModel,
) {
    Column(Modifier.fillMaxSize().background(CymedorColor.BackgroundSecondary.getColor())) {
        // Header
        ThemedComponents.TopBar(text = stringResource(R.string.dashboard_news_title), showBack = showTitle, onBack = onMoreClick)
        // Content: one entry per feed item, then the page controls, which always come last.
        LazyColumn(
            Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            newsFeedItemContent(newsState.newsFeedItems, onArticleClick, context)
            item { NewsFooterContent(newsState, viewModel) }
        }
    }
}

/** The pagination controls shown at the end of the news list. */
@Composable
fun NewsFooterContent(uiState: NewsViewModel.NewsState, viewModel: NewsViewModel) {
    PageControls({ viewModel.previousPage() }, { viewModel.nextPage() }, uiState.page)
}
