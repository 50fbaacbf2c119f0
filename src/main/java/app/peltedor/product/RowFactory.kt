/*
 * Creates a plain horizontal LinearLayout with a newly generated id, so each invoke gives a
 * distinct id.
 */
package app.peltedor.product

import android.content.Context
import android.view.View
import android.widget.LinearLayout

internal class RowFactory(
    private val context: Context
) : Function0<LinearLayout> {

    override fun invoke(): LinearLayout {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.id = View.generateViewId()
        return row
    }
}
