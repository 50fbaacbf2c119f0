/*
 * Text cleanups: removing line breaks; turning "$1,234.50" into "1234.50", where null or empty
 * gives "0"; and trimming spaces, tabs and newlines.
 */
package com.cymedor.android.common.extensions

import java.util.regex.Pattern

fun String.removeLineBreaks() = replace("\r\n", "").replace("\n", "")

fun String?.sanitizeDollarString() =
    if (this.isNullOrEmpty()) {
        "0"
    } else {
        Pattern.compile("[$,]").matcher(this).replaceAll("")
    }

fun String.trimWhiteSpace() = this.trim(' ', '\t', '\n')
