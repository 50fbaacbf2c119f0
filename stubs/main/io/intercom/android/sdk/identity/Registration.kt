// Stand-in for Intercom's user registration (see ../Intercom.kt): the user id the app logs in with.
package io.intercom.android.sdk.identity

class Registration private constructor(val userId: String?) {
    fun withUserId(userId: String): Registration = Registration(userId)

    companion object {
        @JvmStatic
        fun create(): Registration = Registration(null)
    }
}
