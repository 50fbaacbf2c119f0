/*
 * Selects whether a graduation list edits graduation weeks or shows weekly updates.
 */
package com.cymedor.android.model

import androidx.annotation.Keep

@Keep
enum class GraduationListMode {
    GRADUATION_WEEK_EDITING,
    WEEKLY_UPDATES
}
