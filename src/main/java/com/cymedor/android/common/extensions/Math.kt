/*
 * Both pass the value's string form and a two-decimal format pattern to formatValue; the second
 * then parses the result back into a Double.
 */
package com.cymedor.android.common.extensions

import com.cymedor.android.common.utils.formatValue

fun Double.formatToTwoDecimalPlaces(): String = formatValue(toString(), "%.2f")

fun Double.roundToTwoDigits(): Double = formatValue(toString(), "%2.2f").toDouble()
