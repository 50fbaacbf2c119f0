/*
 * Handles the result of submitting a letter. It reads the current message from view model state
 * and shows a toast when the message is empty, too long, or the response carries an error.
 * Otherwise it logs submit analytics and moves on to the letter photo step. The checks run in
 * order, so an empty or too-long message is reported before any server error in the response.
 */
package com.cymedor.android.features.letter.activities

import android.os.Bundle
import android.widget.Toast
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents
import app.letter.navigation.LetterAction
import com.cymedor.android.R
import com.cymedor.android.common.charactercounter.CharacterCounter
import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.core_library.analytics.funnel.LetterCompositionEvent

class SubmitLetterCallback(private val activity: LetterMessageActivity) : (ErrorResponse?) -> Unit {
    override fun invoke(response: ErrorResponse?) {
        // Computed before the checks, even for an empty message, though only the length check
        // below uses it.
        val characterCount = CharacterCounter().validateLetterContent(activity.viewModel.letterMessageState.value.currentMessage)

        if (activity.viewModel.letterMessageState.value.currentMessage.length == 0) {
            Toast.makeText(activity, activity.getString(R.string.message_cannot_be_empty), Toast.LENGTH_SHORT).show()
        } else if (characterCount.hasValidCharacterCount.not()) {
            Toast.makeText(activity, activity.getString(R.string.message_is_too_long), Toast.LENGTH_SHORT).show()
        } else if (response != null) {
            Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
        } else {
            activity.eventLogger.eventSink.isFirstLaunch()
            val events = arrayListOf(
                EventRequest(AnalyticsEvent.ContentEvent("letter_compose_submit_message", extras = Bundle()))
            )
            // The funnel event is added only when its name is non-null and not blank.
            val eventName = FunnelEvents.letterCompositionEventName(null, LetterCompositionEvent.SUBMIT_MESSAGE)
            if (eventName != null && !eventName.isBlank()) {
                events.add(EventRequest(AnalyticsEvent.ContentEvent(eventName)))
            }
            activity.eventLogger.logEvents(events)
            // Navigation starts only after the events have been handed to the logger.
            activity.letterNavigator.navigate(activity, LetterAction.letterPhoto, null)
        }
    }
}
