/*
 * Lists the two build types, each constructed with a lowercase display name.
 */
package com.cymedor.android.common

enum class BuildType(displayName: String) {
    RELEASE(displayName = "release"),
    DEBUG(displayName = "debug")
}
