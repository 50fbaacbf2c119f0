/*
 * Creates a horizontal, centred LinearLayout with a generated id and attaches a RowClickListener
 * for the product view to the row itself.
 */
package app.peltedor.product

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

internal class QuantityRowFactory(
    private val context: Context,
    private val productView: ProductItemView
) : Function0<LinearLayout> {

    override fun invoke(): LinearLayout {
        val layout = LinearLayout(context)
        layout.id = View.generateViewId()
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER
        layout.setOnClickListener(RowClickListener(productView))
        return layout
    }
}
