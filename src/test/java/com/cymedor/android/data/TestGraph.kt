package com.cymedor.android.data

import android.app.Application
import com.cymedor.android.common.di.CommonModule

/**
 * The network graph as CommonModule's providers join it, for tests that start from a repository
 * or service rather than from a screen.
 */
class TestGraph(app: Application) {
    val okHttpClient = CommonModule.providesOkHttpClient(app)
    val retrofit = CommonModule.providesRetrofit(okHttpClient)
    val letterRepository by lazy { CommonModule.providesLetterRepository(CommonModule.providesLetterApiService(retrofit)) }
}
