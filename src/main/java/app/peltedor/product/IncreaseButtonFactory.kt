/*
 * Creates the increase button with its icon scaled to fill and an IncreaseClickListener for the
 * product view. Unlike the decrease button, it keeps the default enabled state and full opacity.
 */
package app.peltedor.product

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.cymedor.android.R

internal class IncreaseButtonFactory(
    private val context: Context,
    private val productView: ProductItemView
) : Function0<AppCompatImageView> {

    override fun invoke(): AppCompatImageView {
        val btn = AppCompatImageView(context)
        btn.setImageResource(R.drawable.st_incrase_icon)
        btn.scaleType = ImageView.ScaleType.FIT_XY
        btn.setOnClickListener(IncreaseClickListener(productView))
        return btn
    }
}
