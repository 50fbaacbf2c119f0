/*
 * Creates a new, empty, non-clickable FrameLayout each time it is invoked, as a blank container.
 */
package app.peltedor.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

internal class EmptyFrameFactory(
    private val context: Context
) : () -> View {
    override fun invoke(): View {
        return FrameLayout(context).apply { isClickable = false }
    }
}
