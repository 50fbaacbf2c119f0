/*
 * For requests carrying a MediaTimeout annotation, sets the call's read, connect and write
 * timeouts to its duration and unit, then proceeds with the unchanged request.
 */
package com.cymedor.android.common.data.network

import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor: AnnotationInterceptor<MediaTimeout>(
    MediaTimeout::class,
) {
    override fun intercept(
        chain: Interceptor.Chain,
        annotation: MediaTimeout,
    ): Response {
        val request = chain.request()

        return chain
            .withReadTimeout(annotation.duration, annotation.unit)
            .withConnectTimeout(annotation.duration, annotation.unit)
            .withWriteTimeout(annotation.duration, annotation.unit)
            .proceed(request)
    }
}
