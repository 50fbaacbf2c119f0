/*
 * Builds a new StyledTextView on each call, reset to plain defaults: it cannot be selected or
 * clicked, it uses simple line breaking with no hyphenation, and it has no background, shadow or
 * padding.
 */
package app.peltedor.ui

import android.content.Context
import android.graphics.text.LineBreaker
import android.view.View
import gi.StyledTextView

class TextViewFactory(
    private val context: Context,
) : () -> View {

    override fun invoke(): View {
        return StyledTextView(context).apply {
            // Default styles

            // - disable selection
            setTextIsSelectable(false)
            // - remove breaking rules
            breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
            hyphenationFrequency = LineBreaker.HYPHENATION_FREQUENCY_NONE

            // - remove highlight
            isClickable = false
            // Color 0 is fully transparent, so whatever is behind the view shows through.
            setBackgroundColor(0)
            // - remove shadow
            setShadowLayer(0f, 0f, 0f, 0)

            // - remove padding
            setPadding(0, 0, 0, 0)
        }
    }
}
