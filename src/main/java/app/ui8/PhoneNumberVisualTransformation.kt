/*
 * Formats raw phone input for display in a Compose text field, and builds the offset mapping that
 * moves the cursor between raw and formatted positions. Input starting with 1 is grouped by hand.
 * Any other input goes through libphonenumber's as-you-type formatter as an international number.
 * Both paths give one formatted string, which may be followed by a dimmed sample. One pass over
 * that string fills the two position lists that PositionMapping reads.
 */
package app.ui8

import android.telephony.PhoneNumberUtils
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Visual transformation that formats phone numbers as the user types. With [prefixEnabled],
 * a lone "1" is followed by a dimmed sample number.
 */
class PhoneNumberVisualTransformation(val prefixEnabled: Boolean = false) : VisualTransformation {

    val prefix = " (202) 555-0123"
    val prefixColor: Color = Color.LightGray.copy(alpha = 0.5f)

    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        // Empty input is shown unchanged, and no position lists are built for it.
        if (raw.length == 0) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        val formatted: String
        // Raw 12025550123 gives 1 (202) 555-0123. Raw 1234 gives 1 (234) with a trailing space,
        // because index 3 always appends the closing bracket and the space.
        if (raw.startsWith("1")) {
            // Leading 1: group as 1 (XXX) XXX-XXXX
            val result = StringBuilder()
            for ((index, element) in raw.withIndex()) {
                when (index) {
                    0 -> result.append(element)
                    1 -> result.append(" ($element")
                    3 -> result.append("$element) ")
                    6 -> result.append("$element-")
                    else -> result.append(element)
                }
            }
            formatted = result.toString()
        } else {
            // ZZ is the unknown region, so the leading + makes the formatter read the first digits
            // as a country code. The fold keeps only the output returned after the last digit.
            val asYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter("ZZ")
            asYouTypeFormatter.inputDigit('+')
            val outputString = raw.fold("") { _, element ->
                asYouTypeFormatter.inputDigit(element)
            }
            formatted = outputString.removePrefix("+").trim()
        }
        val prefix = this.prefix
        val filteredNum: AnnotatedString =
            if (!prefixEnabled || raw != "1") {
                AnnotatedString(formatted)
            } else {
                buildAnnotatedString {
                    append(formatted)
                    withStyle(SpanStyle(color = prefixColor)) {
                        append(prefix)
                    }
                }
            }
        // Position of each original character in the formatted text
        val formattedPositionMap = ArrayList<Int>()
        // Original offset for each character of the formatted text
        val originalPositionMap = ArrayList<Int>()
        var digitIndex = 0
        // Each non-separator character counts as one raw character, so the maps assume every raw
        // character appears in the formatted string. For 1 (234) the lists are [0, 3, 4, 5, 8] and
        // [0, 1, 1, 1, 2, 3, 4, 4, 4].
        for (index in formatted.indices) {
            if (PhoneNumberUtils.isNonSeparator(formatted[index])) {
                formattedPositionMap.add(index)
                originalPositionMap.add(digitIndex)
                digitIndex++
            } else {
                originalPositionMap.add(digitIndex)
            }
        }
        // These end entries map raw.length to the end of the formatted text and back. As a result,
        // each list holds one more entry than the string it is indexed by.
        formattedPositionMap.add(formatted.length)
        originalPositionMap.add(raw.length)
        // The sample adds 15 shown characters after the 1, so each of them maps back to raw offset
        // 1.
        if (prefixEnabled && raw == "1") {
            // The sample number maps to the end of the input
            repeat(prefix.length) {
                originalPositionMap.add(raw.length)
            }
        }
        return TransformedText(
            filteredNum,
            PositionMapping(formattedPositionMap, formatted, originalPositionMap, raw)
        )
    }

    /**
     * Both directions are plain index lookups. An offset outside a list falls back to the length
     * of the formatted or raw string.
     */
    class PositionMapping(
        val formattedPositions: ArrayList<Int>,
        val formatted: String,
        val originalPositions: ArrayList<Int>,
        val original: String
    ) : OffsetMapping {

        override fun originalToTransformed(offset: Int): Int {
            return if (offset >= 0 && offset < formattedPositions.size) formattedPositions[offset] else formatted.length
        }

        override fun transformedToOriginal(offset: Int): Int {
            return if (offset >= 0 && offset < originalPositions.size) originalPositions[offset] else original.length
        }
    }
}
