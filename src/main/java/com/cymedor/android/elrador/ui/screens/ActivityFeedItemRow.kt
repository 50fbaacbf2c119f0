/*
 * Holds a feed list, a divider flag and a click handler so a lazy list can draw any item's row by
 * index, with placement animation.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymedor.android.elrador.data.models.ActivityFeedItem

internal class ActivityFeedItemRow(
    val items: List<ActivityFeedItem>,
    val showDivider: Boolean,
    val onItemClick: (ActivityFeedItem) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        val modifier = Modifier.animateItem()
        ActivityFeedRow(item, showDivider, modifier, onItemClick)
    }
}
