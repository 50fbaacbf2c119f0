package app.letter.ui2

import app.analytics2.FunnelEvents
import com.cymedor.android.features.startup.MainActivity
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.h
import io.intercom.android.sdk.models.ReplyOption
import io.evdadex.android.EvdadexSignInUserType
import io.evdadex.android.util.EvdadexEvent
import io.evdadex.android.util.EvdadexEventType
import timber.log.Timber

/**
 * Mode 0 forwards a boolean to a callback, mode 1 handles an Intercom reply option,
 * any other mode handles a Evdadex event for [MainActivity].
 */
class EvdadexEventHandler(private val target: Any, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Boolean) -> Unit
                // Throws if value is null or not a Boolean.
                callback(value as Boolean)
            }

            // Only this mode returns the call's result; all other modes return Unit.
            1 -> return h(target as ConversationViewModel, value as ReplyOption)

            else -> {
                val activity = target as MainActivity
                val evdadexEvent = value as EvdadexEvent
                Timber.h("EvdadexEvent: $evdadexEvent")
                when (evdadexEvent.event) {
                    EvdadexEventType.SignInCompleted -> {
                        // A missing key yields null; a present non-String value would throw
                        // ClassCastException.
                        val userType = evdadexEvent.data["app_variant_user_type"] as String?
                        val method = evdadexEvent.data["method"] as String?
                        activity.startupViewModel.onEvdadexSignInCompleted(userType, method)
                        // Only new users record a sign-up method, and a null method is stored as
                        // an empty string.
                        if (userType == EvdadexSignInUserType.NewUser.value) {
                            FunnelEvents.signUpMethod = method.orEmpty()
                        }
                    }

                    EvdadexEventType.SignInFailed -> {
                        val reason = evdadexEvent.data["reason"] as String?
                        activity.startupViewModel.onEvdadexSignInFailed(reason)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
        return Unit
    }
}
