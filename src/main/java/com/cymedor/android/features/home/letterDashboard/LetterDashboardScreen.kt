/*
 * Wires the letter dashboard view model into the layout composable. It collects the view model's
 * flows with lifecycle awareness, keeps three pieces of local UI state across recompositions,
 * calls the model's onResume on every resume, and runs the error toast effect when the error
 * changes. It passes every callback and state holder unchanged to LetterDashboardLayout, inside a
 * container whose bar follows the loading flag.
 */
package com.cymedor.android.features.home.letterDashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.inbox.ErrorToastEffect
import app.inbox.LetterDashboardLayout
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.data.model.news.NewsArticle
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.iterable.iterableapi.IterableEmbeddedMessage

@Composable
fun LetterDashboardScreen(
    model: LetterDashboardScreenViewModel,
    onCancel: Function0<Unit>,
    onItemClick: Function0<Unit>,
    onPromotionClick: Function0<Unit>,
    onConfirm: Function1<@[ParameterName("it")] Letter, Unit>,
    onShare: Function0<Unit>,
    onSelect: Function1<@[ParameterName("it")] Graduation, Unit>,
    onRefresh: Function0<Unit>,
    onSheetClosed: Function1<@[ParameterName("it")] IterableEmbeddedMessage, Unit>,
    onRetry: Function0<Unit>,
    onDismiss: Function0<Unit>,
    onClose: Function1<@[ParameterName("it")] NewsArticle, Unit>,
    onOpen: Function0<Unit>,
    onAction: Function0<Unit>,
    onPageChange: Function1<@[ParameterName("it")] String, Unit>,
) {
    val letterDashboardState = model.letterDashboardState.collectAsStateWithLifecycle()
    val timeRemaining = model.timeRemaining.collectAsStateWithLifecycle()
    val hasCutoffPassed = model.hasCutoffPassed.collectAsStateWithLifecycle()
    // Shows 0 until the inbox manager's flow first emits.
    val inboxState = model.getInboxManager().getIntFlow().collectAsStateWithLifecycle(0)
    val flowState = model.flowState.collectAsStateWithLifecycle()
    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // remember keeps these across recompositions but not across configuration changes. They are
    // passed as MutableState so the layout can both read and write them.
    val selectedRecipient = remember { mutableStateOf<Graduation?>(null) }
    val isSheetVisible = remember { mutableStateOf(false) }
    val hasSent = remember { mutableStateOf(false) }
    // Fires on every ON_RESUME of the owner, including the first.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, owner) { model.onResume() }

    // Restarts only when the error value changes, so the same error repeated does not trigger it
    // again; it also runs once on first composition.
    LaunchedEffect(flowState.value.error) { ErrorToastEffect(model, context).invoke() }

    CymedorScreen.Container(showBar = flowState.value.isLoading) {
        // Passing State holders rather than their values leaves the reads to the layout itself.
        LetterDashboardLayout(
            onRefresh = onRefresh,
            onDismiss = onDismiss,
            onSheetClosed = onSheetClosed,
            viewModel = model,
            onItemClick = onItemClick,
            onPromotionClick = onPromotionClick,
            onAction = onAction,
            onPageChange = onPageChange,
            onSelect = onSelect,
            onCancel = onCancel,
            onConfirm = onConfirm,
            onRetry = onRetry,
            onClose = onClose,
            onOpen = onOpen,
            onShare = onShare,
            letterDashboardState = letterDashboardState,
            inboxState = inboxState,
            timeRemaining = timeRemaining,
            hasCutoffPassed = hasCutoffPassed,
            selectedRecipient = selectedRecipient,
            isSheetVisible = isSheetVisible,
            hasSent = hasSent,
        )
    }
}
