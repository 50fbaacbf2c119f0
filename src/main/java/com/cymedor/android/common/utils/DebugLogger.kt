/*
 * Sends info, warning and error messages to Android Log under the tag fixed at construction.
 */
package com.cymedor.android.common.utils

import android.util.Log

class DebugLogger(tagString: String) {

    val tag: String = tagString

    fun i(message: String) {
        Log.i(tag, message)
    }

    fun w(message: String) {
        Log.w(tag, message)
    }

    fun e(message: String) {
        Log.e(tag, message)
    }

}
