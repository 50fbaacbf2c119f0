/*
 * Passes each request on unchanged; when the reply is HTTP 401 it calls restartApp on the injected
 * helper, then still returns that same response to the caller.
 */
package com.cymedor.android.data.api

import okhttp3.Interceptor
import okhttp3.Response
import app.session2.LogoutHelper

class UnauthorizedInterceptor(
    private val useCaseResetAppAndMoveLogin: LogoutHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code == 401) {
            useCaseResetAppAndMoveLogin.restartApp()
        }
        return response
    }
}
