/*
 * Builds the layer icon from the product view's layer. The drawable is resolveIcon applied to
 * layer.icon, SRC_IN paints every opaque pixel in the layer colour, and iconVisible chooses
 * VISIBLE or GONE.
 */
package app.peltedor.product

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

internal class LayerIconFactory(
    private val context: Context,
    private val productView: ProductItemView
) : Function0<AppCompatImageView> {

    override fun invoke(): AppCompatImageView {
        val iconView = AppCompatImageView(context)
        iconView.setImageResource(productView.layer.resolveIcon(productView.layer.icon))
        iconView.scaleType = ImageView.ScaleType.FIT_XY
        iconView.setColorFilter(productView.layer.color.value, PorterDuff.Mode.SRC_IN)
        iconView.visibility = if (productView.layer.iconVisible) View.VISIBLE else View.GONE
        return iconView
    }
}
