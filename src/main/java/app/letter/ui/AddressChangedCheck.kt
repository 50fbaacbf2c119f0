/*
 * Recomputes a dirty flag each time it is invoked: the flag becomes true when any of the five
 * edited strings differs from the matching field of the letter recipient's address. If the
 * recipient or its address is null, each comparison is a String against null, so the flag is true.
 */
package app.letter.ui

import androidx.compose.runtime.MutableState
import com.cymedor.android.common.letter.model.Letter

/**
 * Sets [dirtyState] when any edited address field differs from the recipient's address.
 */
internal class AddressChangedCheck(
    private val dirtyState: MutableState<Boolean>,
    private val line1State: MutableState<String>,
    private val letter: Letter,
    private val line2State: MutableState<String>,
    private val cityState: MutableState<String>,
    private val zipState: MutableState<String>,
    private val stateState: MutableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
        dirtyState.value = line1State.value != letter.recipient?.address?.line1 ||
                line2State.value != letter.recipient?.address?.line2 ||
                cityState.value != letter.recipient?.address?.city ||
                zipState.value != letter.recipient?.address?.zipcode ||
                stateState.value != letter.recipient?.address?.state
    }
}
