/*
 * Builds the form for fixing a letter's recipient address. Five text states are seeded from the
 * letter's recipient address, and any missing part, or a missing recipient or address, becomes an
 * empty string. The same state objects go to both the on-hold content and the bottom save bar, so
 * the save bar sees the edits made in the content. The save bar only reads the dirty flag's
 * current value.
 */
package app.letter.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.const_.StateData
import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses
import com.cymedor.android.common.letter.model.Letter

@Composable
internal fun LetterAddressForm(
    letter: Letter,
    onCheckHoldClick: () -> Unit,
    exampleMilitaryAddresses: ExampleMilitaryAddresses,
    onSave: (Address) -> Unit,
    onCancel: () -> Unit,
) {

    // Each field is seeded only on first composition, so a different letter passed in later does
    // not reset them.
    val address1 = remember { mutableStateOf(letter.recipient?.address?.line1.orEmpty()) }
    val address2 = remember { mutableStateOf(letter.recipient?.address?.line2.orEmpty()) }
    val city = remember { mutableStateOf(letter.recipient?.address?.city.orEmpty()) }
    val zipcode = remember { mutableStateOf(letter.recipient?.address?.zipcode.orEmpty()) }
    val state = remember { mutableStateOf(letter.recipient?.address?.state.orEmpty()) }

    // Found once from the initial state. It is -1 when that state is empty or not in the list, so
    // "" gives -1.
    val stateSelectedIndex = remember { mutableStateOf(StateData.statesAbbrev.indexOf(state.value)) }

    val addressDirty = remember { mutableStateOf(false) }
    // Keyed on letter, so unlike the fields it is rebuilt when the letter changes.
    val addressWasUpdated = remember(letter) {
        AddressChangedCheck(addressDirty, address1, letter, address2, city, zipcode, state)
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            LetterEditSaveForm(
                address1 = address1,
                onSave = onSave,
                letter = letter,
                isDirty = addressDirty.value,
                onCancel = onCancel,
                address2 = address2,
                city = city,
                zipcode = zipcode,
                state = state,
            )
        },
        content = { padding ->
            LetterOnHoldContent(
                padding = padding,
                address1 = address1,
                addressDirty = addressDirty,
                address2 = address2,
                onCheckHoldClick = onCheckHoldClick,
                exampleMilitaryAddresses = exampleMilitaryAddresses,
                letter = letter,
                stateSelectedIndex = stateSelectedIndex,
                addressWasUpdated = addressWasUpdated,
                city = city,
                state = state,
                zipcode = zipcode,
                )
        },
    )
}
