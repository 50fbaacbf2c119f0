/*
 * Produces a view on demand, chosen by type. With 0, it builds a single-line, vertically centred,
 * struck-through text view with a generated id. With any other type, it casts context to
 * StoryLayer2 and returns whatever create() gives.
 */
package app.peltedor.product

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import app.peltedor.ui.StoryLayer2

internal class LazyViewFactory(
    private val context: Any,
    private val type: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val tw = AppCompatTextView(context as Context)
                tw.id = View.generateViewId()
                tw.isSingleLine = true
                tw.ellipsize = TextUtils.TruncateAt.END
                tw.includeFontPadding = false
                tw.gravity = Gravity.CENTER_VERTICAL
                tw.setLineSpacing(0.0f, 0.0f)
                // The or keeps the existing paint flags and adds strike-through on top of them.
                tw.paintFlags = tw.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tw.setHorizontallyScrolling(false)
                tw
            }
            else -> (context as StoryLayer2).create()
        }
    }
}
