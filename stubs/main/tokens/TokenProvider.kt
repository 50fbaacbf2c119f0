package tokens

/**
 * Stand-in for the sign-in SDK's access-token source: it hands out the token that the SDK issued
 * when the user signed in, or null when nobody is signed in.
 */
object tokenProvider {
    @Volatile
    var accessToken: String? = null

    suspend fun fetchToken(): String? = accessToken
}
