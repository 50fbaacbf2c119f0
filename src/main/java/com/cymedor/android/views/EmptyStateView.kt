/*
 * Builds an empty-state screen from XML attributes alone. Construction inflates a fixed layout,
 * reads the title, blurb, button text, an animation resource and a drawable resource, then shows
 * or hides each child depending on which were supplied. After that, the only runtime hook is
 * clickListener, which receives the button's taps.
 */
package com.cymedor.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.cymedor.android.R
import xc.Styleables

/**
 * Custom designed view that is a suitcase to display an empty state screen.
 * Single view encompasses flexible options for configuration from an image view to a lottie animation,
 * to inflating a customized view options for different heading/sub texts and support for inserting a cta
 * for the action item for onClickListener.
 */
class EmptyStateView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    fun interface EmptyStateClickListener {
        fun onAction()
    }

    // Read at tap time rather than captured, so it can be set or replaced after inflation; while
    // null, taps do nothing.
    var clickListener: EmptyStateClickListener? = null

    // Passed to getResourceId as the fallback, so a result equal to it means the attribute was
    // absent.
    @DrawableRes
    private var defaultResourceId = 0

    init {
        inflate(context, R.layout.layout_empty_state_view, this)

        val titleTextView = findViewById<TextView>(R.id.emptyStateTitle)
        val blurbTextView = findViewById<TextView>(R.id.emptyStateBlurb)
        val ctaButton = findViewById<Button>(R.id.emptyStateButtonCta)
        val animationView = findViewById<LottieAnimationView>(R.id.emptyStateAnimationView)
        val imageView = findViewById<ImageView>(R.id.emptyStateImageView)

        val typedArray = context.obtainStyledAttributes(attrs, Styleables.EmptyStateView)
        val emptyStateCtaButtonText = typedArray.getString(2)
        val emptyStateBlurbText = typedArray.getString(1)
        val emptyStateAnimationResourceId =
            typedArray.getResourceId(0, defaultResourceId)
        val emptyStateDrawableResourceId =
            typedArray.getResourceId(3, defaultResourceId)
        val titleText = typedArray.getString(5)
        titleTextView.text = titleText
        // The title collapses when the attribute is missing, but the blurb is always shown, even
        // if its text is null.
        if (titleText == null) {
            titleTextView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
        }
        blurbTextView.text = emptyStateBlurbText
        if (emptyStateCtaButtonText == null) {
            ctaButton.visibility = View.GONE
        } else {
            ctaButton.text = emptyStateCtaButtonText
            ctaButton.visibility = View.VISIBLE
        }
        // Attached even when the button is GONE, since a hidden button cannot be tapped anyway.
        ctaButton.setOnClickListener {
            clickListener?.onAction()
        }
        // The animation wins over the drawable. If both are set, only the animation shows; if
        // neither is set, both views collapse.
        if (emptyStateAnimationResourceId != defaultResourceId) {
            animationView.visibility = View.VISIBLE
            imageView.visibility = View.GONE
            animationView.setAnimation(emptyStateAnimationResourceId)
        } else if (emptyStateDrawableResourceId != defaultResourceId) {
            animationView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(emptyStateDrawableResourceId)
        } else {
            animationView.visibility = View.GONE
            imageView.visibility = View.GONE
        }

        // Must come after every read from typedArray, because a recycled array cannot be read.
        typedArray.recycle()
    }
}
