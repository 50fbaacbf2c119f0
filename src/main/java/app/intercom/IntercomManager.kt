/*
 * Wraps the Intercom client singleton for user login, custom profile attributes and logout.
 */
package app.intercom

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

/**
 * Identifies the signed-in user to Intercom's support chat; the hash verifies the identity.
 */
object IntercomManager {

    fun registerUser(id: String, intercomHash: String, attributes: Map<String, String>) {
        // Login runs first, so the attribute update goes to the identified user.
        loginUser(id, intercomHash)
        Intercom.client().updateUser(UserAttributes.Builder().withCustomAttributes(attributes).build())
    }

    fun loginUser(id: String, intercomHash: String) {
        // The hash is set before the login call it accompanies.
        Intercom.client().setUserHash(intercomHash)
        Intercom.client().loginIdentifiedUser(Registration.create().withUserId(id))
    }

    fun logout() {
        Intercom.client().logout()
    }
}
