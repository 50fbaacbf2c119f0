/*
 * Holds a Context set by init; reading it before init throws.
 */
package com.cymedor.android.common.utils

import android.content.Context

object AndroidBuildConfig {

    lateinit var applicationContext: Context

    fun init(context: Context) {
        applicationContext = context
    }

}
