/*
 * Wraps one of two jobs as a no-argument function chosen by type: type 0 calls the handler of a
 * StoryLayer2, and any other type returns a new text view built from a Context.
 */
package app.peltedor.ui

import android.content.Context
import android.graphics.text.LineBreaker
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class LayerLambda(
    private val context: Any?,
    private val type: Int,
) : () -> Any {
    // Type 0 reports the end of a user interaction, any other type builds a text view
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // If context is not a StoryLayer2, this cast throws ClassCastException.
                val layer = context as StoryLayer2
                // When no handler is set, the call returns Unit and does nothing else.
                var h = layer.onUserInteractionEnded ?: return Unit
                h.invoke()
                return Unit
            }
            else -> {
                return AppCompatTextView(context as Context).apply {
                    // Each call gives the new view its own generated id.
                    id = View.generateViewId()
                    ellipsize = TextUtils.TruncateAt.END
                    // With END ellipsize, text longer than two lines is cut after the second line
                    // with an ellipsis, while setHorizontallyScrolling(false) keeps wrapping on.
                    maxLines = 2
                    minLines = 1
                    includeFontPadding = false
                    setHorizontallyScrolling(false)
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                    breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
                }
            }
        }
    }
}
