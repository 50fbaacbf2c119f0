/*
 * Holds an optional list of stored weekly update templates.
 */
package com.cymedor.android.data.database.document

data class WeeklyUpdateTrack(
    val weeklyUpdateTemplates: ArrayList<WeeklyUpdateTemplate>? = null
)
