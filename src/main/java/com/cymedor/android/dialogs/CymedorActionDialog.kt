/*
 * Shows a modal with an optional icon, a title, a subtitle and two buttons, using one of two
 * layouts depending on the button arrangement. Instances are configured only through
 * Factory.create, because the setters are private. The values live in fields that are written to
 * the saved state bundle and read back in onCreate, before onCreateView builds the views from
 * them. Either button reports to listener, when one is set, and then dismisses the dialog.
 */
package com.cymedor.android.dialogs

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.cymedor.android.R

class CymedorActionDialog : DialogFragment() {

    /**
     * Callers set this on listener to learn which button closed the dialog; each click calls
     * exactly one of these methods.
     */
    interface ActionListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    /**
     * Stores the arguments in fields rather than in fragment arguments, so they survive recreation
     * only through onSaveInstanceState.
     */
    companion object Factory {
        fun create(
            title: String,
            subtitle: String,
            image: Drawable?,
            iconTint: Int?,
            negativeButtonText: String,
            positiveButtonText: String,
            buttonLayout: ButtonLayout
        ): CymedorActionDialog {
            val dialog = CymedorActionDialog()
            dialog.setTitle(title)
            dialog.setSubtitle(subtitle)
            dialog.setImage(image)
            dialog.setIconTint(iconTint)
            dialog.setNegativeButtonText(negativeButtonText)
            dialog.setPositiveButtonText(positiveButtonText)
            dialog.setButtonLayout(buttonLayout)
            return dialog
        }
    }

    enum class ButtonLayout {
        HORIZONTAL, VERTICAL
    }

    /**
     * Not saved with the state, so after recreation it is null until the caller sets it again, and
     * clicks then only dismiss.
     */
    var listener: ActionListener? = null

    private var title: String? = null
    private var subtitle: String? = null
    /**
     * Not written to the saved state, so after recreation it is null and the icon is hidden.
     */
    private var image: Drawable? = null
    /**
     * Holds a color resource id, not a color value; onCreateView resolves it through
     * ContextCompat.getColor.
     */
    @ColorRes
    private var iconTint: Int? = null // null means no tint
    private var negativeButtonText: String? = null
    private var positiveButtonText: String? = null
    /**
     * VERTICAL is used when create is not called or when the saved state lacks a layout name.
     */
    private var buttonLayout: ButtonLayout = ButtonLayout.VERTICAL

    private fun setTitle(title: String) {
        this.title = title
    }

    private fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
    }

    private fun setImage(image: Drawable?) {
        this.image = image
    }

    private fun setIconTint(iconTint: Int?) {
        this.iconTint = iconTint
    }

    private fun setNegativeButtonText(negativeButtonText: String) {
        this.negativeButtonText = negativeButtonText
    }

    private fun setPositiveButtonText(positiveButtonText: String) {
        this.positiveButtonText = positiveButtonText
    }

    private fun setButtonLayout(buttonLayout: ButtonLayout) {
        this.buttonLayout = buttonLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            title = it.getString("title")
            subtitle = it.getString("subtitle")
            // The key is written only for a non-null tint, so a missing key restores null instead
            // of getInt's default of 0.
            iconTint = if (it.containsKey("iconTint")) it.getInt("iconTint") else null
            negativeButtonText = it.getString("negativeButtonText")
            positiveButtonText = it.getString("positiveButtonText")
            // Falls back to the current layout name when the key is missing; a name that matches
            // no constant makes valueOf throw.
            buttonLayout = ButtonLayout.valueOf(it.getString("buttonLayout") ?: buttonLayout.name)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("subtitle", subtitle)
        iconTint?.let { outState.putInt("iconTint", it) }
        outState.putString("negativeButtonText", negativeButtonText)
        outState.putString("positiveButtonText", positiveButtonText)
        outState.putString("buttonLayout", buttonLayout.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val v: View = when (buttonLayout) {
            ButtonLayout.HORIZONTAL -> inflater.inflate(R.layout.dialog_cymedor_action_horizontal_cta, container, false)
            ButtonLayout.VERTICAL -> inflater.inflate(R.layout.dialog_cymedor_action_vertical_cta, container, false)
        }
        val ivIcon: ImageView = v.findViewById(R.id.iv_dialog_image)
        ivIcon.setImageDrawable(image)
        ivIcon.isVisible = image != null
        // Clearing the tint list when no tint is set removes any tint the inflated layout may
        // define for the icon.
        iconTint?.let {
            val color = ContextCompat.getColor(v.context, it)
            val filter = ColorStateList.valueOf(color)
            ivIcon.imageTintList = filter
        } ?: run {
            ivIcon.imageTintList = null
        }

        val title: TextView = v.findViewById(R.id.tv_title)
        title.text = this.title

        val subtitle: TextView = v.findViewById(R.id.tv_subtitle)
        subtitle.text = this.subtitle

        val negativeButton: Button = v.findViewById(R.id.btn_negative)
        negativeButton.text = negativeButtonText
        negativeButton.setOnClickListener { onNegativeClick(it) }

        val positiveButton: Button = v.findViewById(R.id.btn_positive)
        positiveButton.text = positiveButtonText
        positiveButton.setOnClickListener { onPositiveClick(it) }

        return v
    }

    /**
     * Notifies the listener first and then dismisses; with no listener set, the click only closes
     * the dialog.
     */
    private fun onNegativeClick(v: View) {
        listener?.onNegativeClick()
        dismiss()
    }

    private fun onPositiveClick(v: View) {
        listener?.onPositiveClick()
        dismiss()
    }

}
