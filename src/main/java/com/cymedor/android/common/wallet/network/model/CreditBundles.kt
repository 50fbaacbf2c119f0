/*
 * Serializable models for the bundles screen, where every field has a default so partial or empty
 * JSON still decodes.
 */
package com.cymedor.android.common.wallet.network.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.Serializable

/**
 * The bundles on offer for a recipient, with the copy of the screen that lists them.
 */
@Serializable
data class CreditBundles(
    val bundles: List<CreditBundle> = emptyList(),
    val copy: Copy? = null,
) {
    @Serializable
    data class Copy(
        val title: String? = null,
        val featuresTitle: String? = null,
        val features: List<Feature> = emptyList(),
        val links: List<Link> = emptyList(),
        val bottomText: String? = null,
    )

    @Serializable
    data class Feature(
        val label: String? = null,
    ) {
        /**
         * A getter with no backing field, so serialization ignores it and every feature shows the
         * same check icon whatever its label.
         */
        val icon: ImageVector get() = Icons.Filled.CheckCircle
    }

    @Serializable
    data class Link(
        val title: String? = null,
        val url: String? = null,
    )
}
