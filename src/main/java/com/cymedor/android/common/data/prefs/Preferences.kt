/*
 * Wraps one private SharedPreferences file, opened once when this file loads, in a Settings
 * object. Every store that calls getSettings reads and writes that same file.
 */
package com.cymedor.android.common.data.prefs

import android.content.Context
import com.cymedor.android.common.utils.AndroidBuildConfig
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings

private val sharedPreferences =
    AndroidBuildConfig.applicationContext.getSharedPreferences("KMP_file", Context.MODE_PRIVATE)

fun getSettings(): Settings = SharedPreferencesSettings(sharedPreferences)
