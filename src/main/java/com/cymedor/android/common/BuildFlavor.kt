/*
 * Lists the two build flavors, each constructed with a lowercase display name.
 */
package com.cymedor.android.common

enum class BuildFlavor(displayName: String) {
    PROD(displayName = "prod"),
    STAGING(displayName = "staging")
}
