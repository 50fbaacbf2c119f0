package app.letter.ui2

import androidx.compose.runtime.MutableState
import com.cymedor.android.common.letter.model.Letter

/**
 * Stores [letter] as the selected one and reports its recipient's zipcode, if any.
 */
fun ZipcodeFixEffect(
        letter: Letter?,
        selectedLetter: MutableState<Letter?>,
        onChange: (String) -> Unit
) {
    // A null letter leaves both the selection and the zipcode untouched.
    letter?.let { letter ->
        selectedLetter.value = letter
        val zipcode = letter.recipient?.address?.zipcode
        if (zipcode != null) {
            onChange(zipcode)
        }
    }
}
