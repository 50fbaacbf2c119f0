/*
 * Holds an icon, title and body text for one delivery step.
 */
package app.torlenia.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class DeliveryStep(
    val icon: ImageVector,
    val title: String,
    val body: String,
)
