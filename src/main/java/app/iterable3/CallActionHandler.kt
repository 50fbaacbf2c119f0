/*
 * Turns Iterable custom actions from embedded messages into a phone dial screen. It only does this
 * when the action type starts with "call" in any letter case.
 */
package app.iterable3

import android.content.Intent
import android.net.Uri
import com.iterable.iterableapi.IterableAction
import com.iterable.iterableapi.IterableActionContext
import com.iterable.iterableapi.IterableActionSource
import com.iterable.iterableapi.IterableCustomActionHandler
import com.cymedor.android.CymedorApplication

internal class CallActionHandler(application: CymedorApplication) : IterableCustomActionHandler {
    private val appContext = application.applicationContext

    override fun handleIterableCustomAction(
        action: IterableAction,
        context: IterableActionContext,
    ): Boolean {
        // Only handle embedded messages
        if (context.source != IterableActionSource.EMBEDDED) {
            // Returning false reports the action as unhandled. Actions from push, in-app and other
            // sources always get this.
            return false
        }

        val actionType = action.type
        if (actionType?.startsWith(CALL_DEEP_LINK_PREFIX, ignoreCase = true) == true) {
            // The phone number is the last "/"-separated part of the action type
            val phoneNumber = actionType.split("/").lastOrNull()
            val uri = Uri.parse("tel:$phoneNumber")
            appContext.startActivity(Intent(Intent.ACTION_DIAL, uri).apply {
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            return true
        }
        return false
    }

    companion object {
        const val CALL_DEEP_LINK_PREFIX = "call"
    }
}
