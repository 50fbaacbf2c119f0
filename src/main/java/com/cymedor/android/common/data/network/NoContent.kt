package com.cymedor.android.common.data.network

/**
 * An annotation that if present on a request method
 * results in HTTP 204 being interpreted as an IOException.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoContent
