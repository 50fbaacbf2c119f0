/*
 * Creates a new plain View with no content each time it is invoked, marked non-clickable.
 */
package app.peltedor.ui

import android.content.Context
import android.view.View

internal class EmptyViewFactory(
    private val context: Context
) : () -> View {
    override fun invoke(): View {
        return View(context).apply {
            isClickable = false
        }
    }
}
