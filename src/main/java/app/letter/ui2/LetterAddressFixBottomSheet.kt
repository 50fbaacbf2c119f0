/*
 * Shows a full-size bottom sheet with a form for fixing a letter's recipient address, and the form
 * is fed from a remembered copy of the letter rather than the parameter itself. A LaunchedEffect
 * keyed on the letter copies each non-null letter into that state and passes its recipient zipcode
 * to onZipcodeChange. The sheet is visible only while the letter parameter is non-null, but its
 * body draws from the stored copy.
 */
package app.letter.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses
import com.cymedor.android.common.letter.model.Letter
import app.letter.ui.LetterAddressForm
import components.SandboxxBottomSheet

/**
 * Bottom sheet for fixing a letter's recipient address. It is shown only while
 * [visible] is true and a [letter] is present.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetterAddressFixBottomSheet(
        visible: Boolean,
        sheetState: SheetState,
        letter: Letter?,
        addresses: ExampleMilitaryAddresses?,
        onDismiss: () -> Unit,
        onSubmit: () -> Unit,
        onZipcodeChange: (String) -> Unit,
        onAddressSelected: (Address) -> Unit
) {
    // Holds the last non-null letter. ZipcodeFixEffect only ever writes a non-null letter here, so
    // a letter that turns null keeps its previous value.
    val selectedLetter = remember { mutableStateOf<Letter?>(null) }
    // Reruns whenever letter changes; for a null letter the effect does nothing.
    LaunchedEffect(letter) {
        ZipcodeFixEffect(
                letter = letter,
                selectedLetter = selectedLetter,
                onChange = onZipcodeChange
        )
    }
    SandboxxBottomSheet(
            visible = visible && letter != null,
            onDismissRequest = onDismiss,
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
            scrimColor = Color.Transparent
    ) {
        // The form is drawn only once the effect has stored a letter and addresses are present;
        // until then the sheet body stays empty.
        val fixLetter = selectedLetter.value
        if (fixLetter != null && addresses != null) {
            LetterAddressForm(fixLetter, onSubmit, addresses, onAddressSelected, onDismiss)
        }
    }
}
