package com.cymedor.android.common.di

/**
 * BINARY retention keeps this qualifier in class files but hides it from reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
