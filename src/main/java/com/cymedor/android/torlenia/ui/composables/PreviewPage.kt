/*
 * Holds one preview page: week number and label, title, lead, section, body text and a drawable
 * resource id.
 */
package com.cymedor.android.torlenia.ui.composables

import androidx.annotation.DrawableRes

data class PreviewPage(
    val week: Int,
    val weekLabel: String,
    val title: String,
    val lead: String,
    val section: String,
    val body: String,
    @DrawableRes val imageRes: Int
)
