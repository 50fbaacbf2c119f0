/*
 * Supplies the pieces of a cart row: each factory class builds a fresh, preconfigured view when
 * invoked, so a CartItemView can create its children on demand. The quantity controls are wired
 * back to the owning CartItemView: the icons attach click listeners that act on it, and
 * QuantityText seeds its text from owner.quantity. QuantityObserver, used as a property delegate,
 * updates the quantity text and the decrease button whenever the value is reassigned.
 * SetTextAction is the sink through which variant text built elsewhere reaches a text view.
 */
package app.cartview

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.listeners.QuantityIncreaseListener
import com.cymedor.android.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Each invoke returns a new FrameLayout with a freshly generated id, so repeated calls never share
 * a view or an id.
 */
internal class FrameContainer(private val context: Context) : () -> View {
    override fun invoke() = FrameLayout(context).apply { id = View.generateViewId() }
}

internal class DecreaseIcon(
    private val context: Context,
    private val owner: CartItemView
) : () -> View {
    /**
     * Starts disabled at 0.3 alpha, the same look QuantityObserver gives a quantity of 0; it
     * becomes usable only after QuantityObserver sees a positive value.
     */
    override fun invoke() = AppCompatImageView(context).apply {
        setImageResource(R.drawable.st_decrease_icon)
        scaleType = ImageView.ScaleType.FIT_XY
        isEnabled = false
        alpha = 0.3f
        setOnClickListener(QuantityDecreaseListener(owner))
    }
}

internal class MutedText(private val context: Context) : () -> View {
    override fun invoke() = AppCompatTextView(context).apply {
        id = View.generateViewId()
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
        includeFontPadding = false
        // setSingleLine turns horizontal scrolling on, so setHorizontallyScrolling(false) has to
        // come after it to take effect; the same order holds in the other text factories.
        setTextColor(Color.parseColor("#616161"))
        setHorizontallyScrolling(false)
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }
}

internal class StrikeText(private val context: Context) : () -> View {
    override fun invoke() = AppCompatTextView(context).apply {
        id = View.generateViewId()
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        setLineSpacing(0f, 0f)
        // OR-ing keeps the paint's existing flags and only adds the strike-through line.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        setTextColor(Color.parseColor("#757575"))
        setHorizontallyScrolling(false)
    }
}

internal class HorizontalRow(private val context: Context) : () -> View {
    override fun invoke() = LinearLayout(context).apply {
        id = View.generateViewId()
        gravity = Gravity.CENTER
        orientation = LinearLayout.HORIZONTAL
    }
}

internal class IncreaseIcon(
    private val context: Context,
    private val owner: CartItemView
) : () -> View {
    override fun invoke() = AppCompatImageView(context).apply {
        setImageResource(R.drawable.st_incrase_icon)
        scaleType = ImageView.ScaleType.FIT_XY
        setOnClickListener(QuantityIncreaseListener(owner, 1))
    }
}

internal class PlainText(private val context: Context) : () -> View {
    override fun invoke() = AppCompatTextView(context).apply {
        id = View.generateViewId()
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
        includeFontPadding = false
        setHorizontallyScrolling(false)
        setTextColor(Color.parseColor("#212121"))
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
    }
}

internal class NameText(private val context: Context) : () -> View {
    override fun invoke() = AppCompatTextView(context).apply {
        id = View.generateViewId()
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
        includeFontPadding = false
        setTextColor(Color.parseColor("#212121"))
        setHorizontallyScrolling(false)
    }
}

internal class QuantityText(private val context: Context, private val owner: CartItemView) : () -> View {
    override fun invoke() = AppCompatTextView(context).apply {
        isSingleLine = true
        // The text is read once at build time; later changes reach the view through
        // QuantityObserver writing owner.quantityView.
        text = owner.quantity.toString()
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.END
        includeFontPadding = false
        setHorizontallyScrolling(false)
        setTextColor(Color.BLACK)
    }
}

internal class ImageCenterCrop(private val context: Context) : () -> View {
    override fun invoke() = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}

internal class SetTextAction(
    private val view: AppCompatTextView,
) : Function1<SpannableStringBuilder, Unit> {
    /**
     * Passes the builder straight to the view's text; VariantSpanAppender receives this as its
     * updater.
     */
    override fun invoke(spannable: SpannableStringBuilder) {
        view.text = spannable
    }
}

internal class EmptyView(private val context: Context) : () -> View {
    override fun invoke() = View(context)
}

internal class VerticalColumn(private val context: Context) : () -> View {
    override fun invoke() = LinearLayout(context).apply {
        id = View.generateViewId()
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_VERTICAL
    }
}

/**
 * The delegate starts at 1, and afterChange runs only on later assignments, so the initial value
 * does not touch the views; owner.quantityView and owner.decreaseButton must exist before the
 * first assignment.
 */
internal class QuantityObserver(private val owner: CartItemView) : ObservableProperty<Int>(1) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Int,
        newValue: Int
    ) {
        owner.quantityView.text = newValue.toString()
        // Decrease is enabled for any positive count: 1 gives an enabled button at full alpha, 0
        // gives a disabled one at 0.3.
        owner.decreaseButton.isEnabled = newValue > 0
        owner.decreaseButton.alpha = if (newValue > 0) 1f else 0.3f
    }
}
