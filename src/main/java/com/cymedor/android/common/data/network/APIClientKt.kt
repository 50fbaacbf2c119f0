/*
 * Prefixes media paths with the current media base URL unless they already start with https.
 */
package com.cymedor.android.common.data.network

fun String.toMediaUrl() = if (this.startsWith("https")) this else APIClient.s3UriBase + this
