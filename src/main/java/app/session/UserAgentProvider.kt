package app.session

import android.content.Context
import android.os.Build
import okhttp3.OkHttp

/**
 * Builds the HTTP User-Agent from the OkHttp version, the Android release, and the device maker
 * and model.
 */
class UserAgentProvider(
    val context: Context,
) {
    /**
     * Computed once, on the first buildUserAgent call. A null result appears as the literal text
     * "null" in the header.
     */
    val versionLazy = lazy { AppVersionSupplier(this, 0).invoke() as String? }

    fun buildUserAgent(): String {
        val okHttp = "okhttp3/${OkHttp.VERSION}"
        val android = "Android ${Build.VERSION.RELEASE}"
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        val version = versionLazy.value

        return "$okHttp ($android; $manufacturer $model) Mailbag/$version prodrelease"
    }
}
