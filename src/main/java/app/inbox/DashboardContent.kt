/*
 * Lays out the letter dashboard from one LetterDashboardState snapshot and routes each user action
 * to a callback or the view model. Three MutableState holders shared with the caller chain the
 * overlays. TorleNiaContent can put a Graduation into graduationState, which opens the week
 * dialog, or set torleNiaVisible, which opens the intro. Confirming the intro hands over to
 * weeklyBannerVisible, and confirming that preview opens the draft editor. The overlays are
 * composed after the root column, so they sit outside the scrolling content.
 */
package app.inbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.letter.ui.letterHistoryScreen
import app.torlenia.ui.ActiveDraftCard
import app.torlenia.ui.EmbeddedMessageComposables
import app.torlenia.ui.MessageList
import app.torlenia.ui.NewsArticleList
import app.torlenia.ui.ProductCarousel
import app.torlenia.ui.ScheduledMessageList
import app.torlenia.ui.TorleNiaContent
import app.torlenia.ui.WeeklyUpdateEditorDialog
import app.torlenia.ui.WelcomeHeader
import app.torlenia.ui.renderColumn
import app.torlenia.ui.showActionButton
import app.torlenia.ui.showScreenContent
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel.LetterDashboardState
import com.cymedor.android.torlenia.ui.composables.TorleNiaIntro
import com.cymedor.android.torlenia.ui.composables.WeeklyUpdatePreview
import com.iterable.iterableapi.IterableEmbeddedMessage

/**
 * Body of the dashboard screen. A full-size background column holds a status-bar spacer, then a
 * scrollable column of sections. After these come the graduation-week dialog, the weekly-updates
 * intro and the weekly-update preview, each guarded by its own state holder.
 */
@Composable
fun DashboardContent(
    scope: PaddingValues,
    onOpenDraftEditor: () -> Unit,
    onSelectContact: () -> Unit,
    onMessageClick: (IterableEmbeddedMessage) -> Unit,
    viewModel: LetterDashboardScreenViewModel,
    onRecipientChange: () -> Unit,
    onDraftChange: () -> Unit,
    onNewsRefresh: () -> Unit,
    onBannerClose: (String) -> Unit,
    onCreditRedeem: (Graduation) -> Unit,
    onWeeklyAction: () -> Unit,
    onLetterClick: (Letter) -> Unit,
    onLetterDismiss: () -> Unit,
    onArticleClick: (NewsArticle) -> Unit,
    onNewsletterClick: () -> Unit,
    modifier: () -> Unit,
    dashboardState: State<LetterDashboardState>,
    unreadCount: State<Int>,
    draftTitle: State<String?>,
    isLoading: State<Boolean>,
    graduationState: MutableState<Graduation?>,
    torleNiaVisible: MutableState<Boolean>,
    weeklyBannerVisible: MutableState<Boolean>,
) {
    // Root column filling the screen
    Column(Modifier.fillMaxSize().background(CymedorColor.BackgroundSecondary.getColor())) {
        // Spacer sized to the status bar insets
        Spacer(Modifier.fillMaxWidth().windowInsetsTopHeight(WindowInsets.statusBars))
        // Vertically scrollable column, with 16dp above the sections and between them
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // spacedBy adds 16dp only between children that place something, so a section that
            // emits nothing leaves no extra gap.
            Column(
                Modifier.fillMaxWidth().padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Every section reads this one snapshot, so a change to dashboardState recomposes
                // the whole section column together.
                val state = dashboardState.value
                // unreadCount.value is read here, so only a change to that count or to the state
                // recomposes the header.
                WelcomeHeader.showHeader(state.firstName, onSelectContact, unreadCount.value)
                renderColumn()
                // Skip embedded messages the user has dismissed
                val visibleMessages = state.embeddedMessages.filter { it.metadata.messageId !in state.dismissedAlertIds }
                // The list is skipped once every message is dismissed. For example, 3 messages
                // with 1 dismissed id show 2. The dismiss lambda, remembered per view model,
                // passes the dismissed id to updateDismissedAlertIds.
                if (visibleMessages.isNotEmpty()) {
                    ScheduledMessageList(visibleMessages, onMessageClick, remember(viewModel) { { id: String -> viewModel.updateDismissedAlertIds(id) } })
                }
                // The recipient's first name is null when there is no active draft or it has no
                // recipient.
                ActiveDraftCard(state, draftTitle.value, isLoading.value, state.activeDraft?.draftRecipient?.firstName, onRecipientChange, onDraftChange)
                // Called even when the list is empty; the carousel handles that itself.
                ProductCarousel(state.newsletterProducts, onNewsRefresh, onBannerClose)
                if (state.embeddedAlerts.isNotEmpty()) {
                    EmbeddedMessageComposables.showEmbeddedMessageList(state.embeddedAlerts, onMessageClick)
                }
                if (state.embeddedAds.isNotEmpty()) {
                    // The ad list reports a click by index, and the lambda looks it up in this
                    // composition's embeddedAds. For example, index 1 opens the second ad.
                    MessageList(state.embeddedAds, { onMessageClick(state.embeddedAds[it]) }, 0f)
                }
                // The graduation callback fills graduationState, which opens the week dialog
                // below. The other callback sets torleNiaVisible, which opens the intro.
                // BaseNameResolver is remembered per view model.
                TorleNiaContent(
                    state.activeDraft?.draftRecipient?.firstName,
                    state.graduation,
                    onCreditRedeem,
                    { graduationState.value = it },
                    { torleNiaVisible.value = true },
                    formatText = remember(viewModel) { BaseNameResolver(viewModel) },
                )
                // The weekly action button spans the full width and calls onWeeklyAction.
                showActionButton(Modifier.fillMaxWidth(), onWeeklyAction)
                // The recent-letter section appears only when the state holds a letter. Its
                // refresh lambda, remembered per view model, calls refreshLetter.
                state.recentLetter?.let { latestLetter ->
                    letterHistoryScreen(latestLetter, onLetterClick, onLetterDismiss, remember(viewModel) { { viewModel.refreshLetter() } })
                }
                // The news list is left out entirely when there are no articles.
                if (state.newsArticles.isNotEmpty()) {
                    NewsArticleList(onNewsletterClick, onArticleClick, state.newsArticles)
                }
                // The lambda parameter named modifier is passed on to showScreenContent, which
                // ends the column.
                showScreenContent(modifier)
            }
        }
    }
    // The dialog shows only while graduationState holds a Graduation. Choosing a week updates it
    // and sets the holder back to null.
    graduationState.value?.let { graduation ->
        WeeklyUpdateEditorDialog(
            graduation.recruitFirstName,
            graduation.currentWeek,
            graduation.weeksUntilGraduation,
            graduation.maxNumberOfWeeks,
            { week ->
                viewModel.updateGraduationWeek(graduation, week)
                // Clearing the holder after updating the week closes the dialog. Cancel clears it
                // the same way without calling the view model.
                graduationState.value = null
            },
            { graduationState.value = null },
        )
    }
    // The intro shows while the flag is true. Both of its actions clear the flag, and only the
    // first one opens the weekly preview.
    if (torleNiaVisible.value) {
        TorleNiaIntro(
            {
                // Both holders change in the same callback, so the intro is replaced by the
                // preview on the next recomposition.
                torleNiaVisible.value = false
                weeklyBannerVisible.value = true
            },
            { torleNiaVisible.value = false },
        )
    }
    // The preview shows while its flag is true, whether it was opened by the intro or set by the
    // caller.
    if (weeklyBannerVisible.value) {
        WeeklyUpdatePreview(
            {
                // The flag is cleared before onOpenDraftEditor runs, so the preview is gone
                // whatever the editor does.
                weeklyBannerVisible.value = false
                onOpenDraftEditor()
            },
            { weeklyBannerVisible.value = false },
        )
    }
}
