/*
 * Qualifier for the CoroutineDispatcher that DispatchersModule binds to Dispatchers.IO.
 */
package com.cymedor.android.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
