/*
 * Holds a badge's label text together with its background color.
 */
package com.cymedor.android.torlenia.ui.composables

import androidx.compose.ui.graphics.Color

data class BadgeSpec(val text: String, val background: Color)
