/*
 * Gets its dependencies injected by Hilt and supplies WorkManager's configuration with the
 * injected worker factory. At process start it also sets up the build config, Evdadex and the
 * image downloader.
 */
package com.cymedor.android

import androidx.work.Configuration
import app.di.BaseCymedorApplication
import com.cymedor.android.common.utils.AndroidBuildConfig
import com.cymedor.android.data.api.PicassoDownloader
import com.cymedor.android.data.work.CymedorWorkerFactory
import dagger.hilt.android.HiltAndroidApp
import io.evdadex.android.Evdadex
import javax.inject.Inject
import okhttp3.OkHttpClient

@HiltAndroidApp(BaseCymedorApplication::class)
class CymedorApplication : Hilt_CymedorApplication(), Configuration.Provider {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var cymedorWorkerFactory: CymedorWorkerFactory

    @Inject
    lateinit var picassoDownloader: PicassoDownloader

    // WorkManager starts on demand with the app's worker factory.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(cymedorWorkerFactory)
            .build()

    override fun onCreate() {
        // super.onCreate() must run first because Hilt's generated base injects the lateinit
        // fields there. picassoDownloader is used a few lines below and would still be
        // uninitialized otherwise.
        super.onCreate()
        // getSettings() opens its preferences through this context.
        AndroidBuildConfig.init(this)
        Evdadex.configure(this)
        picassoDownloader.init(this)
    }
}
