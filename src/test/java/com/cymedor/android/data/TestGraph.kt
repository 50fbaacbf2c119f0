/*
 * Builds the app's network objects as CommonModule's providers wire them, giving tests the real
 * OkHttp client, Retrofit and letter repository without a screen; each field is made from those
 * declared above it.
 */
package com.cymedor.android.data

import android.app.Application
import app.analytics2.FirebaseEventSender
import app.di.BaseCymedorApplication
import app.home.ContentLibraryAccessChecker
import app.session.SessionPreferences
import app.session2.LogoutHelper
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.data.local.DeviceTokenStore
import com.cymedor.android.data.local.InstallParamStore

/**
 * The network graph as CommonModule's providers join it, for tests that start from a repository
 * or service rather than from a screen.
 */
class TestGraph(app: Application) {
    private val sessionPreferences = SessionPreferences(app)
    /**
     * The letter repository is passed as a lambda because it is built from retrofit, which needs
     * this helper through the client; read at this point, its lazy delegate would not yet exist.
     */
    val logoutHelper = LogoutHelper(
        app as BaseCymedorApplication, sessionPreferences, DeviceTokenStore(app), InstallParamStore(app),
        FirebaseEventSender(app, sessionPreferences), ContentLibraryAccessChecker(), { letterRepository },
    )
    val okHttpClient = CommonModule.providesOkHttpClient(app, logoutHelper)
    val retrofit = CommonModule.providesRetrofit(okHttpClient)
    val letterRepository: LetterRepository by lazy { CommonModule.providesLetterRepository(CommonModule.providesLetterApiService(retrofit)) }
}
