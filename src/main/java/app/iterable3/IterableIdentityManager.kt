/*
 * Keeps Iterable's user identity in step with the current user. Every callback except logout
 * re-applies the identity. Logout clears the user id and email and disables push.
 */
package app.iterable3

import com.iterable.iterableapi.IterableApi
import com.cymedor.android.core_library.model.CurrentUser
import marketing.IdentityListener

internal class IterableIdentityManager : IdentityListener {
    override fun onUserUpdate(oldProfileScopeId: String, newProfileScopeId: String?) {
        identifyCurrentUser()
    }

    override fun onLogout() {
        IterableApi.getInstance().userId = null
        IterableApi.getInstance().email = null
        IterableApi.getInstance().disablePush()
    }

    override fun onCustomEvent(eventName: String, data: java.util.HashMap<Any, Any>?) {
        identifyCurrentUser()
    }

    override fun onPurchaseEvent(
        eventName: String,
        eventType: String?,
        properties: MutableMap<String, String>
    ) {
        identifyCurrentUser()
    }

    companion object {
        fun identifyCurrentUser() {
            // Identify the user by email where possible.
            if (!CurrentUser.current?.email.isNullOrBlank()) {
                CurrentUser.current?.email?.let { IterableApi.getInstance().email = it }
            } else if (!CurrentUser.current?.phoneNumber.isNullOrBlank()) {
                // Without an email, fall back to a placeholder address built from the phone number.
                IterableApi.getInstance().email = "${CurrentUser.current?.phoneNumber}@placeholder.email"
            }
        }
    }
}
