package com.cymedor.android.common.utils

import android.os.Build

/**
 * The platform this build runs on, named for the user agent.
 */
class Platform {
    val name: String = "Android ${Build.VERSION.RELEASE}"
}
