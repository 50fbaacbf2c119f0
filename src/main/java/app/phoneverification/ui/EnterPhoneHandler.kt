/*
 * Stores each new phone number state in Compose state and logs a verification_enter_phone
 * analytics event. Its international extra is "true" when the detected country code differs from
 * "1" and "false" otherwise.
 */
package app.phoneverification.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.ui8.PhoneNumberState

internal class EnterPhoneHandler(
    private val phoneState: MutableState<PhoneNumberState>,
    private val analytics: FirebaseEventSender,
) : Function1<PhoneNumberState, Unit> {

    override fun invoke(s: PhoneNumberState) {
        phoneState.value = s
        val isInternational = s.detectedCountry.code != "1"
        val bundle = Bundle()
        bundle.putString("international", if (isInternational) "true" else "false")
        // Unlike the code handler, nothing here skips the event, so every invocation is logged.
        analytics.logEvent(
            EventRequest(AnalyticsEvent.ContentEvent("verification_enter_phone", extras = bundle))
        )
    }
}
