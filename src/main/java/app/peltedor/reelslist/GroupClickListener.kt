/*
 * Handles a tap on a group row by sending a Selected cart event for the group's current product.
 * It then passes the group and its list position to the selection callback, if one is set.
 */
package app.peltedor.reelslist

import android.view.View
import com.fentavio.peltedor.data.n0_2
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsListRecyclerView
import events.CartEvent

class GroupClickListener constructor(
    val groupHolder: GroupHolder,
    val itemsSource: ReelsListRecyclerView.b_2,
    val recyclerView: ReelsListRecyclerView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        groupHolder.peltedorGroupItem?.let { group ->
            val index: Int = itemsSource.d().indexOfFirst { selectedGroup ->
                selectedGroup?.a == group.a
            }
            val product: n0_2 = group.f[group.b()]
            // Send Cart Event
            recyclerView.f1.send(CartEvent.Selected, group, product)

            recyclerView.onPeltedorGroupSelected?.invoke(group, index)
        }
    }
}
