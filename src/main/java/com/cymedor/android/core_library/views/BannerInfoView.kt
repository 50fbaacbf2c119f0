/*
 * A horizontal banner holding an icon and a title, with colors and icon set by a Style. It
 * inflates its layout into itself, gathers the icon, container and title into a LinearBinding, and
 * all styling goes through that binding. Only the constructor that takes an AttributeSet exists,
 * so the view is built from XML. When the type attribute is missing, the banner starts as INFO.
 */
package com.cymedor.android.core_library.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.cymedor.android.R
import app.ui.binding2.LinearBinding

/**
 * The style and title can be set in XML through R.styleable.BannerInfoView, or the style can be
 * changed later with setStyle.
 */
class BannerInfoView : LinearLayout {

    private val binding: LinearBinding

    /**
     * Inflating with attachToRoot false returns the inflated root itself, not this view, which the
     * cast and lookups below need; addView then attaches it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val root = LayoutInflater.from(context).inflate(
            R.layout.layout_info_banner,
            this,
            false)
        addView(root)

        // The root layout doubles as the banner container.
        val iconView = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_banner_icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.iv_banner_icon))
        // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
        val layout = root as LinearLayout
        val titleView = ViewBindings.findChildViewById<TextView>(root, R.id.tv_banner_info)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.tv_banner_info))
        binding = LinearBinding(layout, iconView, layout, titleView)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BannerInfoView)
        val title = attributes.getString(R.styleable.BannerInfoView_bannerInfoTitle)
        // The attribute is uppercased before the enum lookup, so "warning" selects WARNING. An
        // unknown value makes valueOf throw IllegalArgumentException.
        val style = attributes.getString(R.styleable.BannerInfoView_bannerInfoType)?.uppercase()
        if (style != null) {
            setStyle(Style.valueOf(style))
        } else setStyle(Style.INFO)
        binding.title.text = title
        // The TypedArray is returned only after both attributes have been read; it must not be
        // used after recycle.
        attributes.recycle()
    }

    /**
     * Each branch sets the icon drawable and its tint from the same foreground color as the title
     * text. SUCCESS and WARNING also paint the container background.
     */
    fun setStyle(style: Style) {
        when (style) {
            Style.SUCCESS -> {
                binding.container.setBackgroundColor(context.getColor(R.color.banner_success_background_color))
                binding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_checkmark_circle_hollow))
                binding.icon.setColorFilter(context.getColor(R.color.banner_success_foreground_color))
                binding.title.setTextColor(context.getColor(R.color.banner_success_foreground_color))
            }
            Style.INFO -> {
                binding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_info))
                binding.icon.setColorFilter(context.getColor(R.color.banner_info_foreground_color))
                binding.title.setTextColor(context.getColor(R.color.banner_info_foreground_color))
            }
            Style.WARNING -> {
                binding.container.setBackgroundColor(context.getColor(R.color.banner_warning_background_color))
                binding.icon.setImageDrawable(context.getDrawable(R.drawable.ic_warning))
                binding.icon.setColorFilter(context.getColor(R.color.banner_warning_foreground_color))
                binding.title.setTextColor(context.getColor(R.color.banner_warning_foreground_color))
            }
            Style.TEXT -> {
                // TEXT hides the icon with GONE, which also removes the space it takes up.
                binding.icon.visibility = View.GONE
                binding.title.setTextColor(context.getColor(R.color.banner_info_foreground_color))
            }
        }
    }

    enum class Style {
        SUCCESS, INFO, WARNING, TEXT
    }
}
