/*
 * Base64-encodes a string's UTF-8 bytes on one line, and reads Unix time in seconds.
 */
package com.cymedor.android.common.utils

import android.util.Base64

public fun encodeBase64(plain: String): String {
    val data = plain.toByteArray()
    return Base64.encodeToString(data, Base64.NO_WRAP)
}

public fun currentUnixTimeInSeconds(): Long {
    return System.currentTimeMillis() / 1000L
}
