/*
 * Handles a click according to the type code given at construction, casting the stored object to
 * fit that code. Code 0 forwards the base row's listener call with its base, and 1 calls c() on a
 * MenuView. Any other code treats the object as a TimerLayerView, copies its promo code, plays the
 * copy animation and reports CartEvent.PromoCodeCopied. An object that does not match its code
 * makes the cast throw on click.
 */
package app.adapters

import android.view.View
import app.peltedor.ui.TimerLayerView
import app.ui.ClipboardHelper
import app.cart.CartEvent
import com.jwplayer.ui.views.MenuView

// Click listener whose action depends on the type it was created with
class TypedClickListener(private val typedListener: Any, private val type: Int): View.OnClickListener {

    override fun onClick(v: View) {
        when(type) {
            0 -> {
                val baseHolder = typedListener as MilitaryBaseListAdapter.BaseViewHolder
                baseHolder.listener?.onBaseClick(baseHolder.base)
            }
            1 -> {
                val menuView = typedListener as MenuView
                menuView.c()
            }
            else -> {
                // Every code other than 0 or 1 comes here.
                val layerView = typedListener as TimerLayerView
                val space = layerView.context
                ClipboardHelper.copyToClipboard(space, "promoCode", layerView.peltedorLayer.a)
                layerView.animateCopy()
                val layerEventListener = layerView.onUserReaction
                val layerItem = layerView.peltedorLayerItem
                layerEventListener.invoke(CartEvent.PromoCodeCopied, layerView.peltedorLayerItem, layerItem.j.a(layerItem, Int.MIN_VALUE), null, null)
            }
        }
    }
}
