package ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

internal object StyleUtils {
    fun getDimensionPixelSize2(
        viewGroup: ViewGroup,
        dimension: Int
    ): Int = viewGroup.context.resources.getDimensionPixelSize(dimension)

    /**
     * Safely set the attributes's color of the [TextView] view.
     */
    fun TextView?.setTextColorAttr(
        context: Context,
        @AttrRes controlYes22: Int?,
    ) {
        if (this != null && controlYes22 != null) {
            val color = context.resolveColor(attrRes = controlYes22)
            // Transparent is skipped so that an unset attribute, which also resolves to 0, does
            // not blank the text.
            if (color != Color.TRANSPARENT) {
                this.setTextColor(color)
            }
        }
    }

    /**
     * Get [Color] int from either direct value or by resolving a theme attribute.
     *
     * @param colorRes Color resource to directly resolve.
     * @param attrRes Optional theme attribute. If passed, will be preferred.
     * @param fallback Optional fallback color resolution method, for when the color can't be resolved.
     */
    fun Context.resolveColor(
        @ColorRes colorRes: Int? = null,
        @AttrRes attrRes: Int? = null,
        fallback: (() -> Int)? = null,
    ): Int {
        return if (attrRes != null) {
            val attrs = theme.obtainStyledAttributes(intArrayOf(attrRes))
            try {
                // The default 0 equals Color.TRANSPARENT. A missing attribute and a truly
                // transparent color therefore both take the fallback.
                @ColorInt val color = attrs.getColor(0, /* defValue */ 0)
                if (color == Color.TRANSPARENT && fallback != null) {
                    fallback()
                } else {
                    color
                }
            } finally {
                // The TypedArray must be recycled. Recycling in finally also covers a throwing
                // getColor.
                attrs.recycle()
            }
        } else {
            // Callers must pass colorRes or attrRes. 0 is not a resource id, so Resources cannot
            // resolve it.
            getColor(colorRes ?: 0)
        }
    }

    /**
     * Get [Drawable] from either direct value or by resolving a theme attribute.
     *
     * @param drawableRes Drawable resource to directly resolve.
     * @param attrRes Optional theme attribute. If passed, will be preferred.
     */
    fun Context.resolveDrawable(
        @DrawableRes drawableRes: Int? = null,
        @AttrRes attrRes: Int? = null,
    ): Drawable? {
        return if (attrRes != null) {
            val attrs = theme.obtainStyledAttributes(intArrayOf(attrRes))
            try {
                // Returns null when the attribute is unset. finally still recycles before the
                // value is returned.
                return attrs.getDrawable(0)
            } finally {
                attrs.recycle()
            }
        } else {
            // A null drawableRes yields null instead of a resource lookup.
            drawableRes?.let { getDrawable(it) }
        }
    }

    /**
     * Safely set the padding on the [view]. Will only take action if the padding actually changed.
     */
    fun setPaddingSafe(
        view: View?,
        left: Int = view?.paddingLeft ?: 0,
        top: Int = view?.paddingTop ?: 0,
        right: Int = view?.paddingRight ?: 0,
        bottom: Int = view?.paddingBottom ?: 0,
    ) {
        view?.apply {
            // Skips setPadding when every side already matches.
            if (
                left != paddingLeft ||
                top != paddingTop ||
                right != paddingRight ||
                bottom != paddingBottom
            ) {
                setPadding(left, top, right, bottom)
            }
        }
    }
}
