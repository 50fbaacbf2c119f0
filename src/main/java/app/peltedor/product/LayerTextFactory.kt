/*
 * Builds a centred, single-line, end-ellipsized text view that shows the layer's text in the layer
 * colour. Both values are read once, at creation. Setting textAlignment to follow gravity lets the
 * CENTER gravity decide where the text sits.
 */
package app.peltedor.product

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

internal class LayerTextFactory(
    private val context: Context,
    private val productView: ProductItemView
) : Function0<AppCompatTextView> {

    override fun invoke(): AppCompatTextView {
        val textView = AppCompatTextView(context)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.isSingleLine = true
        textView.text = productView.layer.text
        textView.includeFontPadding = false
        textView.setHorizontallyScrolling(false)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(productView.layer.color.value)
        textView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        return textView
    }
}
