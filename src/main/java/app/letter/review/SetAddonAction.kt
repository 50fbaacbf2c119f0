package app.letter.review

import androidx.compose.runtime.MutableState
import com.cymedor.android.common.login.model.Addon

/**
 * Stores [addon] in [addonState].
 *
 * @param addon       the add-on to select.
 * @param addonState  the state holding the selected add-on.
 */
class SetAddonAction(
    private val addon: Addon,
    private val addonState: MutableState<Addon?>
) : Function0<Unit> {
    override fun invoke() {
        // Overwrites any earlier selection; dismissing the management flow sets the state back to
        // null.
        addonState.value = addon
    }
}
