/*
 * Pairs a deep link type with an optional map of string extras.
 */
package com.cymedor.android.model.deeplink

import java.util.HashMap

data class DeepLink(
    val type: DeepLinkType,
    val extras: HashMap<String, String>?
)
