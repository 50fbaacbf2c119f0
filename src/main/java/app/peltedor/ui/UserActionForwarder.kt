/*
 * Relays an action click to owner's onUserActionClicked, with its source, an optional URL and an
 * optional product list; nothing happens when that handler is null.
 */
package app.peltedor.ui

import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.managers.product.STRProductItem

class UserActionForwarder(
    private val owner: StoryLayer2,
) : Function3<ActionSource, String?, List<STRProductItem>?, Unit> {
    override fun invoke(
        source: ActionSource,
        actionUrl: String?,
        subgroups: List<STRProductItem>?,
    ) {
        owner.onUserActionClicked?.invoke(source, actionUrl, subgroups)
    }
}
