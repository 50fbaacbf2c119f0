/*
 * Dispatches a click by mode: 0 drives the target as a MenuView, and any other value adds one unit
 * to the CartView's current item.
 */
package app.listeners2

import android.view.View
import android.view.ViewGroup
import cartview.CartState
import cartview.CartView
import app.cartview.LoadingErrorAction
import com.jwplayer.ui.views.MenuView

class ViewClickListener(val target: ViewGroup, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val v = target as MenuView
                v.d()
                v.o.text = v.b0
                v.b.B0(true)
            }
            else -> {
                val v = target as CartView
                v.cartItem?.apply {
                    // Skipped when cartItem is null; otherwise a copy with quantity one higher (2
                    // becomes 3) goes to onUpdateCart, if set, after loading is switched on.
                    copy(quantity = quantity + 1).let { newItem ->
                        v.setLoadingStatus(CartState.Loading, true)
                        v.onUpdateCart?.invoke(newItem, 1, LoadingErrorAction(v));
                    }
                }
            }
        }
    }
}
