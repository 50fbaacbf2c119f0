/*
 * Draws a horizontal divider below the items of a RecyclerView. The divider comes from the theme's
 * listDivider attribute at construction, or from whatever is assigned to drawable later.
 * getItemOffsets reserves a strip of the divider's height under each item. onDraw then paints the
 * divider inside that strip, working from each child's decorated bounds.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.features.letter.activities.BundleCheckoutActivity
import kotlin.math.roundToInt
import timber.log.Timber

class DividerItemDecoration(activity: BundleCheckoutActivity) : RecyclerView.ItemDecoration() {
    private var divider // default divider will be used
            : Drawable? = null
    /**
     * Set to true in init, so onDraw never draws under the last attached child. That child still
     * gets its bottom offset reserved.
     */
    private val skipLast: Boolean
    val displayMetrics: DisplayMetrics

    /** The divider drawn below each item; the theme's list divider unless replaced. */
    var drawable: Drawable?
        get() = divider
        set(value) {
            divider = value
        }

    /**
     * Reads the divider drawable from the theme's android:listDivider attribute.
     */
    init {
        // The returned array is indexed by position in ATTRS, so index 0 is listDivider. It must
        // be recycled, which happens after the read.
        val a = activity.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)
        if (divider == null) {
            Timber.w(
                "@android:attr/listDivider was not set in the theme used for this "
                        + "DividerItemDecoration. Please set that attribute all call setDrawable()"
            )
        }
        a.recycle()
        displayMetrics = activity.resources.displayMetrics
        skipLast = true
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without a divider, all four offsets are zero, so items sit flush.
        if (divider == null) {
            outRect[0, 0, 0] = 0
            return
        }
        // Through Rect.set(left, top, right, bottom), this zeroes left, top and right. It puts the
        // divider height into bottom, reserving space only below each item.
        outRect[0, 0, 0] = divider!!.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.layoutManager == null || divider == null) {
            return
        }
        val bounds = Rect()
        c.save()
        val left: Int
        val right: Int
        // With clipToPadding, dividers span only the padded width and the canvas is clipped so
        // nothing draws into padding. The save and restore calls around this undo the clip
        // afterwards.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            if (skipLast && i == childCount - 1) {
                break
            }
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Decorated bounds include the offset reserved above, so the divider lands in that
            // strip. Adding translationY lets it follow moving items. For example, bottom 200 and
            // translationY 10.4 give 210, and a height of 2 gives top 208.
            val bottom = bounds.bottom + child.translationY
                .roundToInt()
            val top = bottom - divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(c)
        }
        c.restore()
    }

    companion object {
        private val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
    }
}
