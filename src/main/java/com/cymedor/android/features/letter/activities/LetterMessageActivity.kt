package com.cymedor.android.features.letter.activities

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.compose4.LetterMessageScreen
import app.letter.navigation.LetterAction
import app.letter.navigation.LetterNavigator
import com.cymedor.android.R
import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.features.letter.viewmodels.LetterMessageViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.core.BaseInjectableActivity
import inappmessage.InAppMessageManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Message step of the letter flow: the letter text is written here, saved as the draft's message,
 * and submitted on to the photo step.
 */
@AndroidEntryPoint(BaseInjectableActivity::class)
class LetterMessageActivity : Hilt_LetterMessageActivity<LetterMessageViewModel>() {

    @Inject
    lateinit var letterNavigator: LetterNavigator

    @Inject
    lateinit var inAppMessageManager: InAppMessageManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(false) {
                LetterMessageContent()
            }
        }
        lifecycleScope.launch {
            InitListenersCoroutine(this@LetterMessageActivity).invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        inAppMessageManager.register()
    }

    override fun onStop() {
        super.onStop()
        inAppMessageManager.unregister()
    }

    /**
     * The screen reads the view model's state, so it recomposes on every new LetterMessageState. A
     * missing draft, initials or recipient name becomes "".
     */
    @Composable
    private fun LetterMessageContent() {
        val state by viewModel.letterMessageState.collectAsState()
        val draft = state.draftState
        LetterMessageScreen(
            state.currentMessage,
            draft?.recipientInitials ?: "",
            draft?.recipient?.fullName ?: "",
            ::saveMessage,
            state.isSaving,
            { startActivity(letterNavigator.destinationFor(LetterAction.start)?.createIntent(this)) },
            { message -> viewModel.updateMessage(message) },
            { onBackPressed() },
            { viewModel.saveLetterMessage(SubmitLetterCallback(this)) },
        )
    }

    /**
     * Save action: logs "edit_letter_save", marks the view model as saving, then saves; the result
     * is shown as a toast, the saved-message text when there is no error message.
     */
    fun saveMessage() {
        eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("edit_letter_save")))
        viewModel.updateSaving(true)
        viewModel.saveLetterMessage { errorResponse: ErrorResponse? ->
            Toast.makeText(this, errorResponse?.message ?: getString(R.string.message_saved), Toast.LENGTH_SHORT).show()
            viewModel.updateSaving(false)
        }
    }
}
