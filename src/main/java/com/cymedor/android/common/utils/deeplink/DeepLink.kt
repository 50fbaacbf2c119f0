/*
 * Pairs a target screen type with optional string extras for navigation.
 */
package com.cymedor.android.common.utils.deeplink

data class DeepLink(val type: DeepLinkType, val extras: HashMap<String, String>? = null)
