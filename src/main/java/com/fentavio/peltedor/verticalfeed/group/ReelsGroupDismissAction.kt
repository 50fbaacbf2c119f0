/*
 * Function object that looks up the owner's selected group and, only if it is found, tracks a
 * dismissal for that group and its selected item.
 */
package com.fentavio.peltedor.verticalfeed.group

import app.ui.ListUtils

import tracking.CartEvent

internal class ReelsGroupDismissAction(
    private val owner: ReelsGroupRecyclerView,
) : () -> Unit {

    override fun invoke() {
        ListUtils.itemAtOrNull(owner.selectedPeltedorGroupIndex, owner.peltedorGroupItems)?.let { groupItem ->
            owner.peltedorTracker.trackEvent(
                CartEvent.Dismissed,
                groupItem,
                groupItem.selectedItem,
            )
            // Runs only after tracking, and never when no selected group was found.
            owner.onDismissed.invoke()
        }
    }
}
