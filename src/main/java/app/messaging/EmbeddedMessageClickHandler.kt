/*
 * One-argument callback whose integer mode picks a branch, and each branch casts its argument to
 * the type it expects, so a wrong type throws ClassCastException. Mode 0 returns the string
 * unchanged, mode 1 unwraps a context, modes 2 and 3 act on a SemanticsScope, and every other mode
 * reports an embedded message click to the Iterable SDK.
 */
package app.messaging

import android.content.Context
import android.content.ContextWrapper
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableEmbeddedMessage
import io.intercom.android.sdk.views.compose.IntercomOutlinedTextFieldKt
import semantics.SemanticsScope
import semantics.SemanticsSetters
import java.util.Locale

// Handles several small callbacks, selected by [mode].
class EmbeddedMessageClickHandler(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val text = p1 as String
                return text
            }
            1 -> {
                val context = p1 as Context
                // Any Context that is not a ContextWrapper yields null.
                return if (context is ContextWrapper) context.baseContext else null
            }
            2 -> return IntercomOutlinedTextFieldKt.b(p1 as SemanticsScope)
            3 -> {
                SemanticsSetters.setFlag(p1 as SemanticsScope, 1)
                return Unit
            }
            else -> {
                val message = p1 as IterableEmbeddedMessage
                // Only the first button counts, and a message with no elements or buttons reports
                // an empty id and type.
                val button = message.elements?.buttons?.firstOrNull()
                // An openUrl action, matched case-insensitively, sends its URL data as the type
                // argument; any other action sends its type, or an empty string when absent.
                val buttonType = if (button?.action?.type?.lowercase(Locale.ROOT) == "openurl") {
                    button?.action?.data ?: ""
                } else {
                    button?.action?.type ?: ""
                }

                val buttonId = button?.id ?: ""

                IterableApi.getInstance().embeddedManager.handleEmbeddedClick(message, buttonId, buttonType)
                return Unit
            }
        }
    }
}
