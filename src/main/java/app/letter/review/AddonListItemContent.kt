/*
 * Renders one row of the add-on group list by handing the group at the row index to AddonItem with
 * three bound callbacks; the card callback writes to addonState, which all rows share and the
 * screen reads.
 */
package app.letter.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import newsletter.NewsletterAddonGroup
import app.newsletter.addons.AddonItem
import com.cymedor.android.common.login.model.Addon

/**
 * Row content for one add-on group of the list.
 */
class AddonListItemContent(
    private val addons: List<NewsletterAddonGroup>,
    private val itemContent: (Int, Int) -> Unit,
    private val onClick: (Int) -> Unit,
    private val addonState: MutableState<Addon?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val group = addons[index]

        // Rebuilt when the index changes; at index 2, a received value 5 reaches itemContent as
        // (2, 5).
        val onItemAction = remember(itemContent, index) { IndexedActionInvoker(index, itemContent) }
        val onInfoAction = remember(onClick, index) { IndexCallbackAction(onClick, index) }
        val onCardAction = remember(group) { SetSelectedAddonAction(group, addonState) }

        AddonItem(
            group = group, onWeekSelected = onItemAction, onToggleAddon = onInfoAction, onAddonAction = onCardAction
        )
    }
}
