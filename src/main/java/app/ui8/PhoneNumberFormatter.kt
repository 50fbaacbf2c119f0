/*
 * Turns raw phone field text into display text by normalizing it, feeding it one character at a
 * time to a subclass-supplied AsYouTypeFormatter, and showing only the final formatted string. The
 * offset mapper then moves the cursor between raw and formatted positions by counting
 * non-separator characters.
 */
package app.ui8

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.AsYouTypeFormatter

abstract class PhoneNumberFormatter(): VisualTransformation {
    protected abstract val countryFormatter: AsYouTypeFormatter

    override fun filter(text: AnnotatedString): TransformedText {
        var inOut = text.text
        val formatter = countryFormatter
        text.text.takeIf(String::isNotBlank)?.let {
            // A leading zero becomes a plus, so "0650" is formatted as "+650".
            if (it.isNotEmpty() && it[0] == '0') "+${it.substring(startIndex = 1)}"
            else it
        }?.filter { it.isDigit() || it == '+' }?.let { simpleNumber ->
            formatter.clear()
            // Input made only of separators filters down to nothing, so the field shows an empty
            // string rather than the raw text.
            inOut = ""
            simpleNumber.forEach {
                // Each call returns the whole number formatted so far, so only the last result is
                // kept.
                inOut = formatter.inputDigit(it)
            }
        }

        return TransformedText(AnnotatedString(text = inOut), PhoneOffsetMapper(inOut))
    }

    class PhoneOffsetMapper(val text: String): OffsetMapping {
        /**
         * Builds the offsets just past each non-separator, prefixed by 0, and indexes them by the
         * original offset; for "+1 650" the list is [0,1,2,4,5,6], so offset 3 maps to 4, and any
         * offset past the end maps to text.length.
         */
        override fun originalToTransformed(offset: Int): Int = (listOf(0) + text.mapIndexedNotNull { i, separator ->
            i.plus(1).takeIf { PhoneNumberUtils.isNonSeparator(separator) }
        }).getOrElse(offset) { text.length }

        /**
         * Counts the non-separators before offset, e.g. "+1 650" with offset 4: "+", "1" and "6"
         * count, giving 3.
         */
        override fun transformedToOriginal(offset: Int): Int =
            text.take(offset).count { PhoneNumberUtils.isNonSeparator(it) }
    }
}
