package com.cymedor.android.common.data.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Acts on request methods marked with NoContent, turning a 204 into an exception.
 */
class NoContentInterceptor: AnnotationInterceptor<NoContent>(NoContent::class) {

    override fun intercept(chain: Interceptor.Chain, annotation: NoContent): Response {
        val response = chain.proceed(chain.request())
        // An HTTP 204 response is reported to the caller as a NoContentException.
        if (response.code == 204) {
            response.close()
            throw NoContentException()
        }
        return response
    }
}
