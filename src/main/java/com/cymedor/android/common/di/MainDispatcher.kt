package com.cymedor.android.common.di

/**
 * BINARY retention keeps this qualifier in class files, invisible to runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
