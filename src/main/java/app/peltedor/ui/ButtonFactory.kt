/*
 * Builds a new single-line button on each call, keeps its text case as written, and sends its
 * clicks to the shared actions listener.
 */
package app.peltedor.ui

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton

internal class ButtonFactory(private val context: Context, private val listener: ButtonActions) : Function0<AppCompatButton> {
    override fun invoke(): AppCompatButton {
        val button = AppCompatButton(context, null)
        button.apply {
            isAllCaps = false
            isSingleLine = true
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            // Each button gets its own click wrapper around the same listener.
            setOnClickListener(ButtonClickListener(listener))
        }
        return button
    }
}
