/*
 * Creates an empty LinearLayout with a generated id and centred gravity, left in its default
 * horizontal orientation.
 */
package app.peltedor.product

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

internal class SpacerFactory(
    private val context: Context
) : Function0<LinearLayout> {

    override fun invoke(): LinearLayout {
        val spacer = LinearLayout(context)
        spacer.id = View.generateViewId()
        spacer.gravity = Gravity.CENTER
        return spacer
    }
}
