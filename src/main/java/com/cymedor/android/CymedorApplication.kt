package com.cymedor.android

import app.di.BaseCymedorApplication
import com.cymedor.android.common.utils.AndroidBuildConfig
import dagger.hilt.android.HiltAndroidApp
import io.evdadex.android.Evdadex

@HiltAndroidApp(BaseCymedorApplication::class)
class CymedorApplication : Hilt_CymedorApplication() {

    override fun onCreate() {
        super.onCreate()
        // getSettings() opens its preferences through this context.
        AndroidBuildConfig.init(this)
        Evdadex.configure(this)
    }
}
