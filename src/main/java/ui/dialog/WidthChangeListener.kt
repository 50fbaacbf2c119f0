/*
 * Calls callback each time layout gives the view a new width while both sizes are non-zero.
 */
package ui.dialog

import android.view.View
import android.view.ViewTreeObserver

internal class WidthChangeListener(
    private val view: View,
    private val callback: (view: View) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var lastWidth: Int? = null

    override fun onGlobalLayout() {
        // A layout with the width already reported removes the listener; a null lastWidth never
        // matches.
        if (lastWidth == view.measuredWidth) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } else if (
            view.measuredWidth > 0 &&
            view.measuredHeight > 0 &&
            (lastWidth == null || lastWidth != view.measuredWidth)
        ) {
            lastWidth = view.measuredWidth
            callback(view)
        }
    }
}
