/*
 * Helpers for dialog views. They find a LifecycleOwner by walking up the view tree, fill a message
 * TextView from text or resource ids with a theme title color, and pass a message to g_2.a when a
 * value is null.
 */
package ui.dialog

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import bd.c_2
import cd0.g_2
import com.google.android.recaptcha.internal.h_2
import com.cymedor.android.R
import ui.dialog.StyleUtils.setTextColorAttr

internal object ViewUtils {

    fun equalsNullable(a: Any?, b: Any?) = a == b

    /**
     * Finds the [LifecycleOwner] stored in the view tree tag of the [view] or of one of its ancestors.
     */
    fun findViewLifecycleOwner(view: View): LifecycleOwner? {
        // Checks the view, then each parent got from h_2.c, until a tag holds a LifecycleOwner;
        // returns null when none does.
        var currentView: View? = view
        var ret: LifecycleOwner? = null
        while (currentView != null) {
            ret = currentView.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
            if (ret != null) {
                break
            }
            currentView = h_2.c(currentView) as? View
        }
        return ret
    }

    fun c_2.setMessageText(
        view: TextView,
        textRes: Int?,
        text: CharSequence?,
        attr: Int,
        typeface: Typeface?,
        textAlignment: Int
    ) {
        val context = l
        // Bits of textAlignment select defaults: 0x08 drops attr, 0x20 drops the title color.
        @AttrRes val textColorAttr = if (
            (textAlignment and 0x20) == 0
        ) {
            R.attr.md_color_title
        } else {
            null
        }
        // Example: textAlignment 0x28 with null text and textRes gives fallback 0, so there is no
        // text and the view is hidden.
        val fallbackRes = if ((textAlignment and 8) != 0) DEFAULT_VALUE else attr
        // Explicit text wins, then textRes, then fallbackRes; id 0 means no resource.
        val resolvedText = text ?: (textRes ?: fallbackRes).takeIf { it != DEFAULT_VALUE }?.run { context.resources.getText(this) }
        if (resolvedText != null) {
            (view.parent as View).visibility = View.VISIBLE
            view.visibility = View.VISIBLE
            view.text = resolvedText
            if (typeface != null) {
                view.typeface = typeface
            }
            // Skipped when the attr is null or resolves to a transparent color.
            view.setTextColorAttr(context, textColorAttr)
        } else {
            // Only the text view is hidden; its parent keeps its visibility.
            view.visibility = View.GONE
        }
    }

    fun requireNonNull(obj: Any?, message: String) {
        if (obj == null) g_2.a(message)
    }

    const val DEFAULT_VALUE = 0
}
