/*
 * Builds and drives the header strip over a reels group. It inflates the header layout, binds its
 * required children and attaches the root to the container. Afterwards it redraws parts of itself
 * whenever one of its two observable properties is assigned. Assigning peltedorGroupItem restyles
 * the sponsored badge and close button. Assigning peltedorCurrentIndex redraws the page counter
 * from the group currently held. animateVisibility fades the root in or out over 200 ms after
 * cancelling any running fade.
 */
package app.peltedor.groupview

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.exoplayer.analytics.e1_2
import app.locale.LocalizedStringResolver
import app.ui.ScreenUtils
import bindingutils.ViewLookup
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.cymedor.android.R
import databinding.ReelsHeaderBinding
import drawables.DrawableLoader
import errors.ErrorReporter
import graphics.BackgroundFactory
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The container supplies the inflation context and receives the root in init. config and strings
 * are read again on each group change.
 */
internal class ReelsHeaderView(private val container: ViewGroup, private val config: PeltedorVerticalFeedConfig, private val strings: LocalizedStringResolver) {
    /**
     * Both binders start at null. They run their afterChange hook on every assignment, including a
     * repeat of the same value.
     */
    private val groupBinder = SponsoredBinder(this)
    private val indicatorBinder = IndicatorBinder(this)
    var peltedorGroupItem: PeltedorGroupItem? by groupBinder
    /**
     * Setting this redraws the counter from the current peltedorGroupItem, so set the group first.
     */
    var peltedorCurrentIndex: Int? by indicatorBinder
    /**
     * CloseClickListener invokes this. Reading it before assignment throws, so set it before the
     * close button can be clicked.
     */
    lateinit var onClosed: ClosedEventSender
    /**
     * Eight children are looked up in turn, stopping at the first missing one. The header
     * container and indicator image are only checked for presence and are not kept in the binding.
     */
    val binding: ReelsHeaderBinding = run {
        val view = LayoutInflater.from(container.context).inflate(R.layout.reels_header_view, null, false)
        // Holds the ID of the child being looked up so a missing one can be reported.
        var missingId = R.id.reels_close_button
        val closeButton = ViewLookup.findChildViewById(R.id.reels_close_button, view) as ImageView?
        if (closeButton != null) {
            missingId = R.id.reels_hedaer_container
            if ((ViewLookup.findChildViewById(R.id.reels_hedaer_container, view) as RelativeLayout?) != null) {
                missingId = R.id.reels_indicator_container
                val indicatorContainer = ViewLookup.findChildViewById(R.id.reels_indicator_container, view) as LinearLayout?
                if (indicatorContainer != null) {
                    missingId = R.id.reels_indicator_image
                    if ((ViewLookup.findChildViewById(R.id.reels_indicator_image, view) as ImageView?) != null) {
                        missingId = R.id.reels_indicator_text
                        val indicatorText = ViewLookup.findChildViewById(R.id.reels_indicator_text, view) as TextView?
                        if (indicatorText != null) {
                            missingId = R.id.reels_sponsored_image
                            val sponsoredImage = ViewLookup.findChildViewById(R.id.reels_sponsored_image, view) as AppCompatImageView?
                            if (sponsoredImage != null) {
                                missingId = R.id.reels_sponsored_layout
                                val sponsoredLayout = ViewLookup.findChildViewById(R.id.reels_sponsored_layout, view) as LinearLayout?
                                if (sponsoredLayout != null) {
                                    missingId = R.id.reels_sponsored_text
                                    val sponsoredText = ViewLookup.findChildViewById(R.id.reels_sponsored_text, view) as TextView?
                                    if (sponsoredText != null) {
                                        // The cast assumes the layout's top-level view is a
                                        // LinearLayout; any other type throws ClassCastException
                                        // here.
                                        return@run ReelsHeaderBinding(
                                            view as LinearLayout,
                                            closeButton,
                                            indicatorContainer,
                                            indicatorText,
                                            sponsoredImage,
                                            sponsoredLayout,
                                            sponsoredText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then names that child, for example
        // the sponsored text ID when only that view is absent. The report is sent before the
        // exception aborts construction.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        throw NullPointerException()
    }

    init {
        // Every constructed header becomes part of the container's hierarchy immediately.
        container.addView(binding.root)
    }

    /**
     * Cancelling first stops a half-finished opposite fade from overriding this one, so rapid
     * toggles end at the latest target alpha. The animator starts by itself, with no explicit
     * start call.
     */
    fun animateVisibility(visible: Boolean) {
        with(binding) {
            if (visible) {
                with(root) {
                    animate().cancel()
                    animate().alpha(1f).setDuration(200).withStartAction(e1_2(this@ReelsHeaderView, this))
                }
            } else {
                with(root) {
                    animate().cancel()
                    animate().alpha(0f).setDuration(200)
                        .withStartAction(HideStartAction()).withEndAction(PollOptionView(this))
                }
            }
        }

    }

    /**
     * Restyles the badge and close button after each group assignment. It reads the group back
     * through header.peltedorGroupItem, which already holds newValue because the store happens
     * before this hook.
     */
    private class SponsoredBinder(private val header: ReelsHeaderView) : ObservableProperty<PeltedorGroupItem?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: PeltedorGroupItem?,
            newValue: PeltedorGroupItem?
        ) {
            // Assigning null leaves the previous badge and close button exactly as they were.
            newValue ?: return
            with(header.binding) {
                val strings = header.strings
                val config = header.config
                // isAd compares the item's g to the Ad type. sponsored is its o field, whose a
                // field becomes the badge text below.
                val isAd = header.peltedorGroupItem?.g == StoryGroupType.Ad
                val sponsored = header.peltedorGroupItem?.o
                val sponsoredText = sponsoredText
                val sponsoredLayout = sponsoredLayout
                sponsoredText.typeface = config.story.titleTypeface
                with(sponsoredLayout) {
                    // When the item is neither an ad nor sponsored, the layout is hidden and
                    // neither branch below runs.
                    visibility = if (isAd || sponsored != null) View.VISIBLE else View.GONE
                }
                when {
                    // Ads take precedence: an ad with sponsor data shows the localized text, and
                    // any sponsor image, background or click listener from a previous group is cleared.
                    isAd -> {
                        sponsoredText.text = LocalizedStringResolver.getStringFrom(strings, R.string.sponsored_text)
                        sponsoredImage.visibility = View.GONE
                        sponsoredLayout.background = null
                        sponsoredLayout.setOnClickListener(null)
                        sponsoredLayout.isClickable = false
                    }
                    // A non-ad sponsor gets its text and a visible image. It also gets a
                    // background from BackgroundFactory and a click listener bound to this
                    // sponsor.
                    sponsored != null -> {
                        sponsoredText.text = sponsored.a
                        sponsoredImage.visibility = View.VISIBLE
                        with(sponsoredLayout) {
                            background = BackgroundFactory.create(
                                this,
                                Color.parseColor("#33000000"), ScreenUtils.dpToPx(
                                    12
                                )
                            )
                        }
                        sponsoredLayout.setOnClickListener(SponsoredClickListener(header, sponsored))
                    }
                }
                // The default icon is loaded on every change, even when a configured icon will be
                // used instead.
                val default = DrawableLoader.load(header.container.context, R.drawable.st_close)
                // The close button follows the config's visibility flag and gets a new
                // CloseClickListener on each non-null group assignment.
                with(closeButton) {
                    visibility =
                        if (config.story.isCloseButtonVisible) View.VISIBLE else View.GONE
                    setImageDrawable(config.story.closeButtonIcon ?: default)
                    setOnClickListener(CloseClickListener(header))
                }
            }
        }
    }

    /**
     * Redraws the page counter after each index assignment. It reads both the group and the index
     * back from the header, not from newValue.
     */
    private class IndicatorBinder(private val header: ReelsHeaderView) : ObservableProperty<Int?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int?,
            newValue: Int?
        ) {
            val groupItem = header.peltedorGroupItem
            with(header.binding) {
                // The count is the size of the group's f list. It is 0 when the group or the list
                // is null.
                val size = groupItem?.f?.size ?: 0
                with(indicatorContainer) {
                    // A group with zero or one entry hides the counter. With three entries the
                    // counter shows.
                    visibility = if (size > 1) View.VISIBLE else View.GONE
                }
                with(indicatorText) {
                    // The displayed position is one-based: index 0 in a three-entry group passes 1
                    // and 3. A null index passes null as the first format argument.
                    text = header.container.context.getString(
                        R.string.reels_header_indicator,
                        header.peltedorCurrentIndex?.plus(1),
                        size
                    )
                }
                // The background is rebuilt on every index change, using the same color and size
                // values as the sponsored badge.
                with(indicatorContainer) {
                    background =
                        BackgroundFactory.create(
                            sponsoredLayout, Color.parseColor("#33000000"), ScreenUtils.dpToPx(
                                12
                            )
                        )
                }
            }
        }
    }
}
