package com.cymedor.android.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens [uri] in an outside app when it points away from the app's own site (an http(s) host other
 * than app.example and exampleapp.example with their subdomains). Returns whether it did; the
 * caller opens the app's own links itself.
 */
fun openExternalIfThirdParty(context: Context, uri: Uri): Boolean {
    val host = uri.host ?: return false
    val ownHost = listOf("app.example", "exampleapp.example").any { host == it || host.endsWith(".$it") }
    if (ownHost || (uri.scheme != "http" && uri.scheme != "https")) return false
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    return true
}

/** The same for a link given as text. */
fun openExternalIfThirdParty(context: Context, url: String): Boolean =
    openExternalIfThirdParty(context, Uri.parse(url))
