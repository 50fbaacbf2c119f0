/*
 * Shows expiry input in a text field with " / " between the first two characters and the rest, and
 * maps cursor positions between the raw and displayed text so editing works across the inserted
 * separator.
 */
package app.callbacks2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// Inserts " / " after the first two characters.
object ExpiryVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val s = text.text;
        val formatted: String;
        if (s.length > 2) {
            // "1225" displays as "12 / 25"; with two or fewer characters nothing is inserted, so
            // "12" shows no separator until a third character is typed.
            formatted = s.substring(0, 2) + " / " + s.substring(2);
        } else {
            formatted = s;
        }
        return TransformedText(AnnotatedString(formatted), SpacingOffsetMapping());
    }

    // Maps cursor offsets across the inserted separator.
    class SpacingOffsetMapping : OffsetMapping {
        override fun originalToTransformed(originalOffset: Int): Int {
            // Offsets past the month shift by the separator's three characters, e.g. offset 3 in
            // "123" maps to 6 in "12 / 3".
            return if (originalOffset <= 2) originalOffset else originalOffset + 3;
        }

        override fun transformedToOriginal(transformedOffset: Int): Int {
            if (transformedOffset <= 2) return transformedOffset;
            // Positions 3 and 4 fall inside the separator and map back to 2, the end of the month;
            // later positions subtract three.
            return if (transformedOffset <= 4) 2 else transformedOffset - 3;
        }
    }
}
