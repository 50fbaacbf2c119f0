/*
 * Creates a single-line black label that shows the product view's quantity as it is when invoke
 * runs. Gravity.END aligns the number to the trailing side.
 */
package app.peltedor.product

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

internal class QuantityLabelFactory(
    private val context: Context,
    private val productView: ProductItemView
) : Function0<TextView> {

    override fun invoke(): TextView {
        val label = AppCompatTextView(context)
        label.isSingleLine = true
        label.text = productView.quantity.toString()
        label.ellipsize = TextUtils.TruncateAt.END
        label.gravity = Gravity.END
        label.includeFontPadding = false
        label.setHorizontallyScrolling(false)
        label.setTextColor(Color.BLACK)
        return label
    }
}
