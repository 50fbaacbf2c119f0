/*
 * Adds a gap below every row and, for the first row only, one above it, so adjacent rows are
 * separated by one spacing rather than two.
 */
package app.cartview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.top = spacing
    }
}
