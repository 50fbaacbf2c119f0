package app.letter.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import app.newsletter.addons.AddonCard
import com.cymedor.android.common.login.model.Addon

/**
 * Row content for one add-on of the list.
 */
class AddonRowContent(
    private val addons: List<Addon>,
    private val onClick: (Int) -> Unit,
    private val addonState: MutableState<Addon?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val addon = addons[index]
        // Addon's equals leaves its state out, so the card that the list swaps in on adding or
        // removing would count as unchanged: the row is keyed on the state.
        key(addon.state) {
            // Rebuilt only when the callback or index changes, so the action stays stable across
            // recompositions.
            val onCardAction = remember(onClick, index) { IndexClickAction(onClick, index) }
            // Keyed on the add-on alone; a different addonState instance would keep the old action.
            val onSelectAction = remember(addon) { SetAddonAction(addon, addonState) }

            AddonCard(
                addon = addon,
                onActionClicked = onSelectAction,
                onActionTaken = onCardAction,
            )
        }
    }
}
