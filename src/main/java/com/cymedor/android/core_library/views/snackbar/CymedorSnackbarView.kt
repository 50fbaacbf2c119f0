/*
 * The content view of CymedorSnackbar. It inflates its layout into itself, caches the message,
 * action, icon and root views, and exposes them read-only so CymedorSnackbar.create can fill them.
 * As the ContentViewCallback, it plays an icon scale animation when the bar appears and does
 * nothing when it hides.
 */
package com.cymedor.android.core_library.views.snackbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cymedor.android.R
import com.google.android.material.snackbar.ContentViewCallback

class CymedorSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), ContentViewCallback {

    private val messageView: TextView
    private val actionView: TextView
    private val iconView: ImageView
    private val rootLayout: ConstraintLayout

    init {
        inflate(context, R.layout.layout_snackbar_cymedor, this)
        // Lets child views draw into the padding area instead of being clipped at it.
        clipToPadding = false

        // Each lookup fails with NullPointerException if its id is missing from the layout. The
        // failure surfaces while create inflates this view, where it is caught and create returns
        // null.
        messageView = findViewById<TextView>(R.id.tv_message)!!
        actionView = findViewById<TextView>(R.id.tv_action)!!
        iconView = findViewById<ImageView>(R.id.im_action_left)!!
        rootLayout = findViewById<ConstraintLayout>(R.id.snack_constraint)!!

    }

    /**
     * No content animation runs when the bar hides.
     */
    override fun animateContentOut(delayMillis: Int, durationMillis: Int) {}

    /**
     * The delay and duration arguments are unused. The icon scales from 0 to 1 over 500 ms, briefly
     * overshooting full size before settling.
     */
    override fun animateContentIn(delayMillis: Int, durationMillis: Int) {
        // Custom bounce animation for the icon
        val scaleX = ObjectAnimator.ofFloat(iconView, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(iconView, View.SCALE_Y, 0f, 1f)
        val set = AnimatorSet().apply {
            interpolator = OvershootInterpolator() // Provides a bounce effect
            duration = 500L
            playTogether(scaleX, scaleY)
        }
        set.start()
    }

    val actionTextView: TextView
        get() = actionView

    val messageTextView: TextView
        get() = messageView

    val iconImageView: ImageView
        get() = iconView

    val layoutRoot: ConstraintLayout
        get() = rootLayout

}
