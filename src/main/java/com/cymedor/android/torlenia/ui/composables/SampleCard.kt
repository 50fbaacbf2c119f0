/*
 * Holds one sample card: week number, label, title and a drawable resource id.
 */
package com.cymedor.android.torlenia.ui.composables

import androidx.annotation.DrawableRes

data class SampleCard(
    val week: Int,
    val label: String,
    val title: String,
    @DrawableRes val imageRes: Int
)
