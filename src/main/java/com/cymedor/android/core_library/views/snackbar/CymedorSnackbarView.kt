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
import xm.e_2

class CymedorSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), e_2 {

    private val messageView: TextView
    private val actionView: TextView
    private val iconView: ImageView
    private val rootLayout: ConstraintLayout

    init {
        // The layout is inflated into this view. Each ID looked up below must exist in it, because
        // the fields are non-null.
        inflate(context, R.layout.layout_snackbar_cymedor, this)
        // Lets children, such as the icon when it overshoots full scale, draw into the padding
        // area.
        clipToPadding = false

        messageView = findViewById(R.id.tv_message)
        actionView = findViewById(R.id.tv_action)
        iconView = findViewById(R.id.im_action_left)
        rootLayout = findViewById(R.id.snack_constraint)

    }

    override fun d(extraSpace: Int) {}

    /**
     * The height arguments are unused. The icon scales from 0 to 1 over 500 ms, briefly
     * overshooting full size before settling.
     */
    override fun c(originalHeight: Int, finalHeight: Int) {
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
