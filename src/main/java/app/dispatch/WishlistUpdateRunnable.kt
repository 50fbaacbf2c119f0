/*
 * Casts target and arg by kind: 0 forwards a chapter range tag to onAdProgress, 1 dispatches a
 * queued task through the TaskDispatcher held in field b of the target, and any other value
 * applies a wishlist change to a product view.
 */
package app.dispatch

import app.peltedor.product.ProductItemView
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.google.android.recaptcha.internal.og_2
import hls.tag.ChapterRangeTag
import taskqueue.QueuedTask
import taskqueue.TaskDispatcher

class WishlistUpdateRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as OmAdSessionTracker).onAdProgress(arg as ChapterRangeTag)
            1 -> {
                val og = target as og_2
                val rotating = arg as QueuedTask
                (og.b as TaskDispatcher).dispatch(rotating, 3)
            }
            else -> {
                val product = target as STRProductItem?
                val view = arg as ProductItemView
                // Applies only if the view still shows a product with the same id, so a result for
                // a product the view no longer holds is dropped; when both products are null the
                // ids compare equal and the branch runs.
                if (product?.productId == view.product?.productId) {
                    view.wishlistButton.setClickable(true)
                    view.wishlistButton.setEnabled(true)
                    view.product?.wishlist = product?.wishlist
                    ProductItemView.bindWishlistIcon(view.wishlistIcon, view.wishlistIconSource)
                    view.renderWishlist(view.product, view.layer.wishlistColors(), false)
                    val textColor = if (product?.wishlist == true) view.layer.wishlistColors().activeColor else view.layer.wishlistColors().defaultColor
                    val resId = if (product?.wishlist == true) view.layer.addedMessage else view.layer.removedMessage
                    ProductItemView.showWishlistMessage(view, view.context, resId, textColor)
                }
            }
        }
    }
}
