/*
 * Holds mutable, process-wide build settings for flavor, build type and user agent.
 */
package com.cymedor.android.common

import com.cymedor.android.common.utils.Platform

object CommonBuildConfig {
    var buildFlavor: BuildFlavor = BuildFlavor.PROD
    var buildType: BuildType = BuildType.RELEASE
    /**
     * The initializer bypasses the custom setter. Only later assignments get the suffix: assigning
     * "X" stores "X KMP".
     */
    var userAgent: String = Platform().name
        set(value) {
            field = value + " KMP"
        }
}
