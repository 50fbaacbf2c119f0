/*
 * Lets OkHttp interceptors act only on Retrofit calls whose service method carries annotation A,
 * which subclasses receive in the two-argument intercept.
 */
package com.cymedor.android.common.data.network

import kotlin.reflect.KClass
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

abstract class AnnotationInterceptor<A: Annotation>(private val annotationType: KClass<A>) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // Requests without a Retrofit Invocation tag give a null method and are passed on unchanged.
    val method = request.tag(Invocation::class.java)?.method()
    val annotation: A? = method?.getAnnotation(annotationType.java)

    return if (annotation != null) {
      intercept(chain, annotation)
    } else {
      chain.proceed(request)
    }
  }

  abstract fun intercept(chain: Interceptor.Chain, annotation: A): Response
}
