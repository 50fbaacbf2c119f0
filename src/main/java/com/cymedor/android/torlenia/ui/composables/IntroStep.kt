/*
 * Holds one intro step, which is an icon with its title and body text.
 */
package com.cymedor.android.torlenia.ui.composables

import androidx.compose.ui.graphics.vector.ImageVector

data class IntroStep(
    val icon: ImageVector,
    val title: String,
    val body: String
)
