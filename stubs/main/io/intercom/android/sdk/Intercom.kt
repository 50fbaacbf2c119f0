// Stand-in for the Intercom support-chat SDK (io.intercom.android.sdk), which Maven Central does
// not serve. Only what the app calls: the client, the user's identity and opening the messenger.
// No Intercom server is reached: the client keeps the identity and attributes it is given and counts how often
// the messenger was opened.
package io.intercom.android.sdk

import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {
    var userHash: String? = null
        private set
    var registration: Registration? = null
        private set
    var presentCount: Int = 0
        private set
    var userAttributes: UserAttributes? = null
        private set

    fun setUserHash(hash: String) {
        userHash = hash
    }

    fun loginIdentifiedUser(registration: Registration) {
        this.registration = registration
    }

    fun updateUser(attributes: UserAttributes) {
        userAttributes = attributes
    }

    fun logout() {
        userHash = null
        registration = null
        userAttributes = null
    }

    /** Opens the messenger; here it is only counted. */
    fun present() {
        presentCount++
    }

    companion object {
        private val client = Intercom()

        @JvmStatic
        fun client(): Intercom = client
    }
}
