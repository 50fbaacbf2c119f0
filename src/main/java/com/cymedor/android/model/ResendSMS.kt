/*
 * Data class carrying a single allowCall flag, with generated equality and copy.
 */
package com.cymedor.android.model

data class ResendSMS(
    val allowCall: Boolean,
)
