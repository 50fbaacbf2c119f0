/*
 * Handles one step of building variant text: once a variant's image is ready it fills that
 * variant's placeholder, adds a separator unless this is the last variant, and asks the owning
 * CartItemView to append the next position.
 */
package app.cartview

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import app.ui.modifiers.ArrayUtils
import com.fentavio.peltedor.data.managers.product.STRProductVariant

internal class VariantSpanAppender(
    private val position: Int,
    private val variants: List<STRProductVariant>,
    private val builder: SpannableStringBuilder,
    private val owner: CartItemView,
    private val textSize: Float,
    private val updater: SetTextAction,
) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        if (drawable != null) {
            // Position 1 targets the text keyed "1PLACE_HOLDER"; a null drawable leaves that
            // placeholder untouched.
            CartItemView.applyImageSpan("${position}PLACE_HOLDER", builder, textSize, drawable)
        }
        if (position != ArrayUtils.lastIndex(variants)) {
            builder.append(", ")
        }
        owner.appendVariant(position + 1, builder, textSize, variants, updater)
    }
}
