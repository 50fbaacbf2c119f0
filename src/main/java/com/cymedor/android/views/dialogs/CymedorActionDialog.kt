/*
 * Shows a dialog fragment with a title, a subtitle and two buttons, laid out side by side or
 * stacked. A caller fills the public text fields, usually through newInstance, before the view is
 * built. onCreateView reads those fields and writes them into the inflated views.
 * onSaveInstanceState and onCreateView pass the four strings through the saved-state bundle, so
 * the same texts come back after the fragment is recreated.
 */
package com.cymedor.android.views.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.cymedor.android.R
import app.hilt.dialog.DialogActionClickListener
import app.hilt.dialog.DismissDialogListener
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class CymedorActionDialog() : Hilt_CymedorActionDialog() {
    var title: String? = null
    var subtitle: String? = null
    var negativeText: String? = null
    var positiveText: String? = null
    var buttonLayout: ButtonLayout = ButtonLayout.VERTICAL

    enum class ButtonLayout {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * Stays null unless a caller assigns it; nothing in this class reads it.
     */
    var listener: ActionListener? = null

    /**
     * Writes the four button and label texts under the companion keys; a null field is stored as
     * null and read back as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, title)
        outState.putString(KEY_SUBTITLE, subtitle)
        outState.putString(KEY_NEGATIVE_TEXT, negativeText)
        outState.putString(KEY_POSITIVE_TEXT, positiveText)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs only on recreation, and then the bundle values replace whatever the fields
        // held.
        savedInstanceState?.let {
            title = it.getString(KEY_TITLE)
            subtitle = it.getString(KEY_SUBTITLE)
            negativeText = it.getString(KEY_NEGATIVE_TEXT)
            positiveText = it.getString(KEY_POSITIVE_TEXT)
        }
        // Picks the inflated layout, for example HORIZONTAL gives
        // dialog_cymedor_action_horizontal_cta.
        val layout = when (buttonLayout) {
            ButtonLayout.HORIZONTAL -> R.layout.dialog_cymedor_action_horizontal_cta
            ButtonLayout.VERTICAL -> R.layout.dialog_cymedor_action_vertical_cta
        }

        // Passing false for attachToRoot leaves attaching the view to the fragment.
        return inflater.inflate(layout, container, false).apply {
            // The image view is always cleared, untinted and hidden.
            findViewById<ImageView>(R.id.iv_dialog_image).apply {
                setImageDrawable(null)
                visibility = View.GONE
                imageTintList = null
            }

            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_subtitle).text = subtitle

            findViewById<Button>(R.id.btn_negative).apply {
                text = negativeText
                setOnClickListener(DismissDialogListener(this@CymedorActionDialog))
            }

            findViewById<Button>(R.id.btn_positive).apply {
                text = positiveText
                setOnClickListener(DialogActionClickListener(this@CymedorActionDialog))
            }
        }
    }

    interface ActionListener {
        fun onAction()
    }

    /** What the dialog shows: its title, its message and the positive button's text. */
    data class Args(val title: String?, val message: String?, val positiveMessage: String?)

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_SUBTITLE = "subtitle"
        private const val KEY_NEGATIVE_TEXT = "negative_text"
        private const val KEY_POSITIVE_TEXT = "positive_text"

        /**
         * Args.message becomes the subtitle; negativeText is not set here and keeps its null
         * default.
         */
        fun newInstance(args: Args) = CymedorActionDialog().apply {
            title = args.title
            subtitle = args.message
            positiveText = args.positiveMessage
        }
    }
}
