/*
 * Forwards every click on its view to the header's onClosed sender.
 */
package app.peltedor.groupview

import android.view.View

internal class CloseClickListener(private val header: ReelsHeaderView) : View.OnClickListener {
    override fun onClick(view: View) {
        header.onClosed()
    }
}
