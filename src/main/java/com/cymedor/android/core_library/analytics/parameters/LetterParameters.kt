/*
 * Holds a letter's recipient type and military base together, with @Keep preserving the class
 * under code shrinking.
 */
package com.cymedor.android.core_library.analytics.parameters

import androidx.annotation.Keep

@Keep
data class LetterParameters(
    val recipientType: RecipientType,
    val militaryBase: String
)
