/*
 * Builds a new single-line label on each call, with a generated view id, end ellipsis, vertically
 * centred text and no font padding, for callers that take a no-argument factory of
 * AppCompatTextView.
 */
package app.peltedor.product

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

internal class ButtonLabelFactory(
    private val context: Context
) : Function0<AppCompatTextView> {

    override fun invoke(): AppCompatTextView {
        val label = AppCompatTextView(context)
        label.id = View.generateViewId()
        label.isSingleLine = true
        label.ellipsize = TextUtils.TruncateAt.END
        label.gravity = Gravity.CENTER_VERTICAL
        label.includeFontPadding = false
        label.setHorizontallyScrolling(false)
        return label
    }
}
