package com.cymedor.android.common.utils

import java.util.Locale

/**
 * Formats a number given as text with a printf pattern such as "%.2f"; Locale.US keeps the result
 * readable by toDouble.
 */
fun formatValue(value: String, format: String): String = String.format(Locale.US, format, value.toDouble())
