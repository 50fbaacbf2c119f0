/*
 * Lays out a single week's update as a Compose screen that keeps no state of its own; every input
 * comes from the caller. The top bar holds only back and a title. The body is one scrolling
 * column: the card, an embedded WebView showing the given HTML, then the action row. The callbacks
 * pass straight through to the button and action composables.
 */
package weeklyupdatesdetail

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.torlenia.data.models.WeeklyUpdate
import com.cymedor.android.torlenia.ui.composables.ActionButtons
import com.cymedor.android.torlenia.ui.composables.ExternalLinkWebViewClient
import com.cymedor.android.torlenia.ui.composables.UpdateCard

/**
 * One week's update: a bar with back, the update's card, its page (links open outside the app),
 * and the send-letter and share actions. A locked week counts the weeks to it from the current
 * week, as the list's card does.
 */
@Composable
fun WeeklyUpdateDetailScreen(
    update: WeeklyUpdate,
    currentWeek: Int,
    pageHtml: String,
    onShare: () -> Unit,
    onSendLetter: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier?
) {
    // A null modifier falls back to the empty Modifier, so callers may pass null.
    Scaffold(
        modifier = modifier ?: Modifier,
        containerColor = CymedorColor.BackgroundPrimary.getColor(),
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        stringResource(R.string.weekly_updates_back),
                        tint = CymedorColor.TextDefault.getColor()
                    )
                }
                Text(stringResource(R.string.weekly_updates_title), color = CymedorColor.TextDefault.getColor())
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The count is the week difference floored at 1. Week 5 viewed in week 3 shows 2. Week
            // 3 viewed in week 3, or in any later week, shows 1 rather than 0 or a negative. No
            // badge is shown here.
            UpdateCard(
                featuredImageUrl = update.template.featuredImageUrl,
                weekNumber = update.weekNumber,
                title = update.template.title,
                badge = null,
                isLocked = !update.isAvailable,
                weeksUntilUnlock = maxOf(1, update.weekNumber - currentWeek),
            )
            // The factory creates the WebView once, with its client already set. The update block
            // runs again when the screen recomposes with new HTML and reloads the whole page from
            // the string, with no base URL.
            AndroidView(
                factory = { context -> WebView(context).apply { webViewClient = ExternalLinkWebViewClient() } },
                update = { it.loadDataWithBaseURL(null, pageHtml, "text/html", "utf-8", null) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            )
            // The row only adds the horizontal inset; ActionButtons gets both callbacks unchanged.
            Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                ActionButtons(onShare = onShare, onSendLetter = onSendLetter)
            }
        }
    }
}
