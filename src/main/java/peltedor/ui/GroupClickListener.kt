/*
 * Handles a click on a group item view: it finds the bound group's list position by id, sends a
 * Selected cart event with the group and its chosen product request, passes group and position to
 * the selection callback, and refreshes groups only once.
 */
package peltedor.ui

import android.view.View
import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView
import events.CartEvent
import kotlinx.serialization.json.buildJsonObject

class GroupClickListener(
    private val viewHolder: StoryGroupItemView,
    private val groupList: PeltedorListRecyclerView.GroupList,
    private val recyclerView: PeltedorListRecyclerView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Clicks on a holder with no bound group do nothing; position is -1 when no list entry
        // shares the id.
        viewHolder.peltedorGroupItem?.let { storyGroupItem ->
            val position = groupList.getItems().indexOfFirst {
                it?.id == storyGroupItem.id }
            val storyGroupItemHeader = storyGroupItem.productRequests[storyGroupItem.selectedIndex]

            recyclerView.eventNotifier.sendEvent(eventType = CartEvent.Selected,
                streamGroup = storyGroupItem,
                streamGroupHeader = storyGroupItemHeader,
                analyticsProps = buildJsonObject { })
            recyclerView.onPeltedorGroupSelected?.invoke(storyGroupItem, position)

            // Only the first selection triggers a refresh of the groups
            if (!recyclerView.hasGroupSelected) {
                recyclerView.hasGroupSelected = true
                recyclerView.updateGroups()
            }
        }
    }
}
