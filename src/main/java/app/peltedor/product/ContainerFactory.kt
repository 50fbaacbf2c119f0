/*
 * Creates a horizontal, centred LinearLayout with a generated id. Its visibility follows
 * layer.containerVisible as read at creation: VISIBLE when true, GONE when false.
 */
package app.peltedor.product

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

internal class ContainerFactory(
    private val context: Context,
    private val productView: ProductItemView
) : Function0<LinearLayout> {

    override fun invoke(): LinearLayout {
        val container = LinearLayout(context)
        container.id = View.generateViewId()
        container.gravity = Gravity.CENTER
        container.orientation = LinearLayout.HORIZONTAL
        container.visibility = if (productView.layer.containerVisible) View.VISIBLE else View.GONE
        return container
    }
}
