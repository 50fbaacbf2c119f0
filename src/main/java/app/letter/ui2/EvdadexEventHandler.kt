package app.letter.ui2

import com.cymedor.android.features.startup.MainActivity
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.ui.h
import io.intercom.android.sdk.models.ReplyOption
import io.evdadex.android.util.EvdadexEvent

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

            else -> (target as MainActivity).onEvdadexEvent(value as EvdadexEvent)
        }
        return Unit
    }
}
