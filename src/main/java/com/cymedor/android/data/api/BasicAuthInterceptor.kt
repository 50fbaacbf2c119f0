/*
 * Adds headers to each OkHttp request before passing it down the chain. Requests to the service's
 * own host or its subdomains get a Basic credential from AuthTokenManager, and every request gets
 * a User-Agent built from the Context.
 */
package com.cymedor.android.data.api

import android.content.Context
import com.cymedor.android.common.data.prefs.AuthTokenManager
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.session.UserAgentProvider

class BasicAuthInterceptor(
    val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()

        val url = originalRequest.url
        // The dot in the suffix check means only true subdomains match, not hosts that just end in
        // the same letters.
        if (url.host == "mailpost.example" || url.host.endsWith(".mailpost.example")) {
            val authTokens = runBlocking {
                AuthTokenManager.getAuthToken()
            }
            authTokens?.let { tokens ->
                if (originalRequest.header("Authorization") == null) {
                    builder.addHeader("Authorization", tokens.basicAuth)
                }
            }
        }

        builder.addHeader("User-Agent", UserAgentProvider(context).buildUserAgent())

        return chain.proceed(builder.build())
    }
}
