/*
 * Creates the decrease button with its icon scaled to fill and a DecreaseClickListener for the
 * product view. It starts disabled at 0.3 alpha, so taps do nothing until other code enables it.
 */
package app.peltedor.product

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.cymedor.android.R

internal class DecreaseButtonFactory(
    private val context: Context,
    private val productView: ProductItemView
) : Function0<AppCompatImageView> {

    override fun invoke(): AppCompatImageView {
        val btn = AppCompatImageView(context)
        btn.setImageResource(R.drawable.st_decrease_icon)
        btn.scaleType = ImageView.ScaleType.FIT_XY
        btn.isEnabled = false
        btn.alpha = 0.3f
        btn.setOnClickListener(DecreaseClickListener(productView))
        return btn
    }
}
