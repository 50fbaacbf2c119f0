/*
 * Casts target and arg by kind: 0 forwards a KeyTag to an ad tracker's onAdResume, 1 restores a
 * product view's wishlist button and shows the result message, and any other value passes a
 * credential creation error to the task's callback. Mismatched types throw ClassCastException.
 */
package app.dispatch

import androidx.credentials.exceptions.CreateCredentialException
import app.peltedor.product.ProductItemView
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import credentials.LoadTask
import hls.tag.KeyTag

class ActionRunnable(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val arg: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as OmAdSessionTracker).onAdResume(arg as KeyTag)
            1 -> {
                val view = target as ProductItemView
                val result = arg as STRWishlistEventResult
                view.wishlistButton.setClickable(true)
                view.wishlistButton.setEnabled(true)
                ProductItemView.bindWishlistIcon(view.wishlistIcon, view.wishlistIconSource)
                view.renderWishlist(view.product, view.layer.wishlistColors(), false)
                // The message color follows the view's own product flag, not a flag carried by the
                // result.
                val textColor = if (view.product?.wishlist == true) view.layer.wishlistColors().activeColor else view.layer.wishlistColors().defaultColor
                ProductItemView.showWishlistMessage(view, view.context, result.message, textColor)
            }
            else -> {
                val task = target as LoadTask
                val exception = arg as CreateCredentialException
                val callback = task.callback
                callback.onError(exception)
            }
        }
    }
}
