package com.cymedor.android.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cymedor.android.R
import xc.Styleables

/**
 * This is an info banner class which shows a short one-liner information to the user.
 */
class BannerInfoView : LinearLayout {
    /**
     * The root view of the banner view.
     */
    private val bannerGroup: LinearLayout
    /**
     * The icon image view of the banner icon.
     */
    private val iconImage: ImageView
    /**
     * The text view containing the info message.
     */
    private val messageText: TextView

    /**
     * Different styles available for the banner to look
     */
    enum class Style {
        INFO,
        WARNING
    }

    /**
     * Default constructor
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        // The layout must be inflated before the three lookups below, because these views only
        // exist once it has been added to this view.
        inflate(context, R.layout.layout_info_banner, this)

        bannerGroup = findViewById(R.id.ll_banner_group)
        iconImage = findViewById(R.id.iv_banner_icon)
        messageText = findViewById(R.id.tv_banner_info)

        // Message is read from index 0 and style from index 1; both are null when the attribute is
        // absent.
        val typedArray = context.obtainStyledAttributes(attributeSet, Styleables.BannerInfoView)

        val message = typedArray.getString(0)
        val style = typedArray.getString(1)

        // A banner declared without a style falls back to INFO.
        if (style == null) {
            setStyle(Style.INFO)
        } else {
            // uppercase() ignores the device locale, so "warning" and "Warning" both map to
            // WARNING. Any other name makes valueOf throw IllegalArgumentException, which fails
            // inflation of the layout.
            setStyle(Style.valueOf(style.uppercase()))
        }

        // A missing message attribute leaves the banner text empty until setBannerText is called.
        messageText.text = message

        // Recycled only after the last read; the typed array must not be touched afterwards.
        typedArray.recycle()
    }

    /**
     * Set the style of the banner. The Style enum contains different styles available.
     */
    private fun setStyle(style: Style) {
        // Every branch sets the same four properties, so a new style must set all four to look
        // consistent.
        when (style) {
            Style.INFO -> {
                bannerGroup.setBackgroundColor(ContextCompat.getColor(context, R.color.banner_info_background_color))
                iconImage.setImageDrawable(context.getDrawable(R.drawable.ic_info))
                iconImage.setColorFilter(ContextCompat.getColor(context, R.color.banner_info_foreground_color))
                messageText.setTextColor(ContextCompat.getColor(context, R.color.banner_info_foreground_color))
            }
            Style.WARNING -> {
                bannerGroup.setBackgroundColor(ContextCompat.getColor(context, R.color.banner_warning_background_color))
                iconImage.setImageDrawable(context.getDrawable(R.drawable.ic_warning))
                iconImage.setColorFilter(ContextCompat.getColor(context, R.color.banner_warning_foreground_color))
                messageText.setTextColor(ContextCompat.getColor(context, R.color.banner_warning_foreground_color))
            }
        }
    }

    /**
     * Sets the message on the banner.
     */
    fun setBannerText(bannerText: String) {
        messageText.text = bannerText
    }
}
