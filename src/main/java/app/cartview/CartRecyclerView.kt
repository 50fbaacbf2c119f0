/*
 * Hosts the cart rows in a vertical list with nested scrolling off, backed by a CartAdapter. The
 * update handler and the item list are both forwarded to that adapter, and rows are spaced by
 * ItemSpacingDecoration.
 */
package app.cartview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ScreenUtils
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.managers.product.STRCartItem

internal class CartRecyclerView(context: Context, config: STRConfig) : RecyclerView(context, null, 0) {

    private val adapter = CartAdapter(config)
    /**
     * The setter copies each new handler onto the adapter, so the adapter always holds the same
     * handler as this view.
     */
    internal var onUpdateCart: ((STRCartItem, Int, () -> Unit) -> Unit)? = null
        set(value) {
            field = value
            adapter.onUpdateCart = value
        }

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        setAdapter(adapter)
        isNestedScrollingEnabled = false
        // Spacing is 1.875% of screen height, truncated by toInt: a 1920-pixel-high screen gives
        // 36.
        val height: Double = ScreenUtils.getScreenRect().height() * 0.01875
        addItemDecoration(
            ItemSpacingDecoration(
                spacing = height.toInt(),
            )
        )
    }

    internal fun setup(
        items: List<STRCartItem>,
    ) {
        // toList hands the adapter its own copy, so later changes to the caller's list do not
        // reach it.
        adapter.items = items.toList()
    }
}
