/*
 * Resolves the current auth token on the IO dispatcher. It prefers the user id and token saved in
 * the shared settings and otherwise uses the token provider's result. A provider exception is
 * logged and treated as no token, so the caller gets null. Passing null to setAuthToken deletes
 * both saved values.
 */
package com.cymedor.android.common.data.prefs

import com.cymedor.android.common.data.models.AuthToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tokens.tokenProvider

private const val USER_ID = "USER_ID"

private const val TOKEN = "TOKEN"

object AuthTokenManager {

    suspend fun getAuthToken() : AuthToken? = withContext(Dispatchers.IO){
        val userId: String? = getSettings().getStringOrNull(USER_ID)
        val token: String? = getSettings().getStringOrNull(TOKEN)
        val remoteToken = runCatching { tokenProvider.fetchToken() }.also { it.exceptionOrNull()?.let { e -> Timber.e(e) } }.getOrNull()

        // Stored credentials win; otherwise fall back to the provider's token
        when {
            // Both saved values must be present. A user id without a token, or the reverse, is
            // ignored and the provider's token is used instead.
            userId != null && token != null -> {
                return@withContext AuthToken(userId, token)
            }
            remoteToken != null -> {
                return@withContext AuthToken(evdadexToken = remoteToken)
            }
            else -> {
                return@withContext null
            }
        }
    }

    fun setAuthToken(authToken: AuthToken?) {
        if (authToken == null) {
            getSettings().remove(USER_ID)
            getSettings().remove(TOKEN)
        }
    }

}
