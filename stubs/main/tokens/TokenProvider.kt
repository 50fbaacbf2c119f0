package tokens

import io.evdadex.android.Evdadex

/**
 * Stand-in for the sign-in SDK's access-token source: the token that the Evdadex stand-in issued
 * when the user signed in, or null when nobody is signed in.
 */
object tokenProvider {
    suspend fun fetchToken(): String? = Evdadex.getAccessToken()
}
