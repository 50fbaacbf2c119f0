/*
 * Builds the newsletter browse screen: a text header block, and a scaffold that places a top bar
 * above a content area. browseList holds no state of its own. It forwards the loading flag, error
 * message, retry flag, category sections and item and retry callbacks to NewsletterBrowseContent.
 * It forwards the close action, cart count and cart callback to BrowseHeader. The caller owns all
 * state and handles every event.
 */
package app.newsletter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel
import app.newsletter.hilt.CloseNewsletterAction

/**
 * Stacks the header and subheader strings with 8dp between them and 16dp of horizontal padding.
 * The padding is chained after the caller's modifier, so any caller modifiers apply outside it.
 */
@Composable
fun browseHeader(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.newsletter_browse_header),
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = stringResource(id = R.string.newsletter_browse_subheader),
            color = CymedorColor.TextBody.color,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun browseList(
    items: List<NewsletterSharedViewModel.CategorySection>,
    isLoading: Boolean,
    errorMessage: String?,
    showRetry: Boolean,
    cartCount: Int,
    onItemClick: (String) -> Unit,
    onCartClick: () -> Unit,
    onRetry: () -> Unit,
    closeAction: CloseNewsletterAction
) {
    // The Scaffold's innerPadding is applied to the content so that it starts below the top bar
    // instead of being drawn underneath it.
    Scaffold(
        topBar = {
            BrowseHeader(
                closeAction = closeAction,
                cartCount = cartCount,
                onCartClick = onCartClick
            )
        },
        containerColor = CymedorColor.BackgroundSecondary.color
    ) { innerPadding ->
        NewsletterBrowseContent(
            modifier = Modifier.padding(innerPadding),
            isLoading = isLoading,
            errorMessage = errorMessage,
            showRetry = showRetry,
            onRetry = onRetry,
            items = items,
            onItemClick = onItemClick
        )
    }
}
