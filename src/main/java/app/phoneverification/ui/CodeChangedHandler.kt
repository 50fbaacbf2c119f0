/*
 * Handles each change to the verification code by storing it in Compose state and marking the code
 * valid only at exactly six characters. It also logs a verification_confirm_phone analytics event,
 * tagged with whether the selected country code differs from "1".
 */
package app.phoneverification.ui

import android.os.Bundle
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class CodeChangedHandler(
    private val codeState: MutableState<String>,
    private val codeValidState: MutableState<Boolean>,
    private val analytics: FirebaseEventSender,
    private val viewState: State<VerificationViewModel.PhoneVerificationState>,
) : Function1<String, Unit> {

    override fun invoke(newCode: String) {
        codeState.value = newCode
        // Only the length is checked, so "12345" is invalid and any six characters are valid.
        codeValidState.value = (newCode.length == 6)

        // An emptied field logs nothing, while every non-empty change logs an event, so typing six
        // digits logs six events.
        if (newCode.isNotEmpty()) {
            val isInternational = viewState.value.selectedCountry.code != "1"
            val bundle = Bundle()
            bundle.putString("international", if (isInternational) "true" else "false")
            analytics.logEvent(
                EventRequest(AnalyticsEvent.ContentEvent("verification_confirm_phone", extras = bundle))
            )
        }
    }
}
