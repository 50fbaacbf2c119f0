package com.cymedor.android.common.data.network

import java.util.concurrent.TimeUnit

/**
 * Specify media timeouts that are acceptable for content such as large videos.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MediaTimeout(val duration: Int = 180, val unit: TimeUnit = TimeUnit.SECONDS)
