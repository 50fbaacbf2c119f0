// Stand-in for the Evdadex sign-in SDK's state (see io.evdadex.android.Evdadex).
package io.evdadex.android.models.repos

data class AuthState(val isLoading: Boolean = true, val accessToken: String? = null) {
    val isAuthenticated: Boolean get() = accessToken != null
}

data class GlobalState(val isInitialized: Boolean = false, val auth: AuthState = AuthState())
