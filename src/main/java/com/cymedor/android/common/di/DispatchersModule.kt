package com.cymedor.android.common.di

import android.app.Application
import app.attribution.AppNavigator
import app.di.BaseApplication
import app.di.BaseCymedorApplication
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Both providers return CoroutineDispatcher, so the qualifier annotations keep them apart.
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {

    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /** The application under the names the app's classes take it by. */
    @Provides
    fun providesBaseApplication(application: Application): BaseApplication = application as BaseApplication

    @Provides
    fun providesBaseCymedorApplication(application: Application): BaseCymedorApplication =
        application as BaseCymedorApplication

    /** The application is the app's navigator, as the app component binds it. */
    @Provides
    fun providesAppNavigator(application: Application): AppNavigator = application as BaseApplication
}
