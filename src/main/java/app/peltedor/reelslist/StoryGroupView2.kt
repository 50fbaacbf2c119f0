/*
 * Renders one tile of a reels-style story list, inflating a fixed item layout and sizing every
 * part of it from one group size. That size comes from the screen width and column settings for
 * vertical lists, or from fixed style values otherwise. Most child margins, icon sizes and the
 * font size are fixed fractions of the tile height. The parent list calls populateView for each
 * bind; it fills the title, starts the image load, sets the type indicator and the two count rows,
 * and rebuilds the view tree if groupSize changed since the last bind. Video calls pass through to
 * a video view kept hidden under the same card.
 */
package app.peltedor.reelslist

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.text.LineBreaker
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.util.ui.STRCardView

import com.bumptech.glide.b_2

import com.cymedor.android.R

import bindings.ItemViewHolder

import corners.LayoutCoordinates

import crop.MediaCropTransformation

import imageload.ImageLoadListener
import imageload.ImageRequestOptions

import media.PlaybackSource

import player.PlaybackController

import storylylist.RotatingIconList
import peltedor.ui.PeltedorVideoView

import transformations.CombinedTransformation

import app.ui.CountFormatter
import app.ui.ScreenUtils

import views.ViewLookup

import kotlin.math.max

/**
 * Only the six views looked up in the first init block are held in views; the lazy children below
 * read it, so that block must run before any of them is touched.
 */
class StoryGroupView2(
    context: Context,
    val settings: ListSettings
) : RotatingIconList(context) {
    private val views: ItemViewHolder
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.reels_list_view_item, null, false)
        // Returns Nothing so it can sit after an elvis and stop construction, naming the missing
        // ID through getResourceName.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val iconContainerHolder = ViewLookup.findChildView(R.id.reels_icon_container_holder, view) as FrameLayout?
            ?: missingView(R.id.reels_icon_container_holder)
        val typeIndicatorHolder = ViewLookup.findChildView(R.id.reels_type_indicator_holder, view) as FrameLayout?
            ?: missingView(R.id.reels_type_indicator_holder)
        val badgeHolder = ViewLookup.findChildView(R.id.st_badge_holder, view) as FrameLayout?
            ?: missingView(R.id.st_badge_holder)
        val iconHolder = ViewLookup.findChildView(R.id.st_icon_holder, view) as FrameLayout?
            ?: missingView(R.id.st_icon_holder)
        val title = ViewLookup.findChildView(R.id.st_peltedor_title, view) as TextView?
            ?: missingView(R.id.st_peltedor_title)

        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        views = ItemViewHolder(view as LinearLayout, iconContainerHolder, typeIndicatorHolder, badgeHolder, iconHolder, title)
    }

    /**
     * Holds 12 only until the second init block overwrites it from the tile height.
     */
    internal var fontSize = 12f

    /**
     * Negative radii become 0 and fractions are dropped, so 8.7 gives 8 and -3 gives 0;
     * populateView relies on 0 meaning no corner transformation.
     */
    private val cornerRadius = max(settings.style.cornerRadius, 0f).toInt()

    private val avatarCardView by lazy {
        STRCardView(context, null).apply {
            cardElevation = 0f
            radius = cornerRadius.toFloat()
            setCardBackgroundColor(settings.style.backgroundColor)
        }
    }
    private val peltedorIcon by lazy { AppCompatImageView(context).apply {
        this.scaleType = ImageView.ScaleType.MATRIX
    }}
    private val storyGroupVideoView by lazy { PeltedorVideoView(context).apply { visibility = View.GONE } }
    private val reelsGradientView by lazy { FrameLayout(context) }
    private val reelsTypeIndicatorView by lazy { ReelsTypeIndicatorView(views.reelsTypeIndicatorHolder, settings) }
    private val reelsIconContainerView by lazy { ReelsIconContainerView(views.reelsIconContainerHolder, settings) }
    private val groupIconWrapper by lazy { FrameLayout(context) }
    private val badgeView by lazy { BadgeView(context, settings) }

    /**
     * Assigned in init before anything reads it; because it is an internal var, it can be changed
     * later, and populateView then rebuilds the layout.
     */
    internal lateinit var groupSize: Pair<Int, Int>

    /**
     * Null until the first populateView, so that call never triggers a rebuild.
     */
    private var lastGroupSize: Pair<Int, Int>? = null

    private fun getGroupSize(): Pair<Int, Int> {
        val orientation = settings.layout
        val styleSize = settings.style

        if (orientation.orientation == StoryGroupListOrientation.Vertical) {
            // screen width shared by the columns, minus the gaps between them and the edge padding
            val width = ScreenUtils.getScreenRect().width()
            val columnCount = orientation.columnCount
            val itemWidth = orientation.itemSpacing
            val padding = orientation.edgePadding * 2
            // With a screen width of 1080, 2 columns, spacing 20 and edge padding 16, this gives
            // (1080 - 20 - 32) / 2 = 514, and the height becomes 514 / 0.666 = 771.
            val getSize = (width - ((columnCount - 1) * itemWidth) - padding) / columnCount
            val getHeight = (getSize / 0.666).toInt()
            return Pair(getSize, getHeight)
        } else {
            return Pair(styleSize.width, styleSize.height)
        }
    }

    private val iconPath: String?
        get() = peltedorGroupItem?.c

    init {

        val iconContainer = views.reelsIconContainerHolder

        // Must run before fontSize, the margins and buildIconHierarchy, since all of them read
        // groupSize.
        groupSize = getGroupSize()
        reelsIconContainerView.groupSize = groupSize
        // For a height of 771, this gives a font size of about 37.8 pixels.
        fontSize = (groupSize.second.toDouble() * 0.049).toFloat()
        addView(views.root, FrameLayout.LayoutParams(groupSize.first, groupSize.second))

        buildIconHierarchy()

        reelsGradientView.background = context.getDrawable(R.drawable.reels_list_view_gradient)
        // Added after buildIconHierarchy, so the gradient sits above the icon and the video view;
        // buildIconHierarchy later reinserts those two at indexes 0 and 1, which leaves the
        // gradient last and still on top.
        avatarCardView.addView(reelsGradientView, FrameLayout.LayoutParams(-1, -1))
        reelsGradientView.bringToFront()

        updateTitleLayout()

        // className is half of margin: for a height of 771, margin is 26 and className is 13.
        val className = (groupSize.second.toDouble() * 0.0345 / 2).toInt()
        val margin = (groupSize.second.toDouble() * 0.0345).toInt()

        views.reelsTypeIndicatorHolder.visibility = when {
            settings.style.showTypeIndicator -> View.VISIBLE
            else -> View.GONE
        }
        with(views.reelsTypeIndicatorHolder.layoutParams as RelativeLayout.LayoutParams) {
            topMargin = className
            leftMargin = margin
            rightMargin = margin
            views.reelsTypeIndicatorHolder.layoutParams = this
        }

        val topMargin = (groupSize.second.toDouble() * 0.0345).toInt()
        val bottomMargin = (groupSize.second.toDouble() * 0.0345).toInt()

        with(iconContainer.layoutParams as RelativeLayout.LayoutParams) {
            this.bottomMargin = topMargin
            this.leftMargin = bottomMargin
            this.rightMargin = bottomMargin
            iconContainer.layoutParams = this
        }

        badgeView.fontSize = fontSize
        views.badgeHolder.addView(badgeView, FrameLayout.LayoutParams(-2, -2))
    }

    /**
     * Each view is removed before being added again because adding a view that still has a parent
     * throws IllegalStateException, so this can run again on every size change. The icon goes in
     * at index 0 and the video view at index 1, so the video draws over the icon.
     */
    fun buildIconHierarchy() {
        avatarCardView.removeView(peltedorIcon)
        avatarCardView.removeView(storyGroupVideoView)
        avatarCardView.addView(peltedorIcon, 0, FrameLayout.LayoutParams(-1, -1))
        avatarCardView.addView(storyGroupVideoView, 1, FrameLayout.LayoutParams(-1, -1))

        groupIconWrapper.removeView(avatarCardView)
        groupIconWrapper.addView(avatarCardView, FrameLayout.LayoutParams(-1, -1))

        views.iconHolder.removeAllViews()
        // Uses the current groupSize, so calling it after a size change resizes the wrapper.
        views.iconHolder.addView(groupIconWrapper, 0, ViewGroup.LayoutParams(groupSize.first, groupSize.second))
    }

    /**
     * Applies the same half-margin and full-margin split as the type indicator, but to the bottom
     * of the title instead of the top.
     */
    fun updateTitleLayout(){
        val className = (groupSize.second.toDouble() * 0.0345 / 2).toInt()
        val margin = (groupSize.second.toDouble() * 0.0345).toInt()
        views.title.apply {
            with(layoutParams as RelativeLayout.LayoutParams) {
                bottomMargin = className
                leftMargin = margin
                rightMargin = margin
                layoutParams = this
            }
            val isVisible: Boolean = settings.style.titleStyle.visible
            visibility = when {
                isVisible -> View.VISIBLE
                else -> View.GONE
            }
        }
        views.title.apply {
            typeface = settings.style.titleStyle.typeface
            setTextColor(settings.style.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

            // Two fixed lines keep the title height the same whether the text is short or long.
            setLines(2)
            breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
        }
    }

    override fun populateView(storyGroup: StoryGroup?) {

        // The rebuild happens only when a previous bind recorded a size and either dimension has
        // changed since then.
        if (lastGroupSize?.let { it.first != groupSize.first || it.second != groupSize.second } == true){
            updateTitleLayout()
            buildIconHierarchy()
            removeAllViews()
            addView(views.root, FrameLayout.LayoutParams(groupSize.first, groupSize.second))
        }
        lastGroupSize = Pair(groupSize.first, groupSize.second)

        b_2.c(context.applicationContext).i(peltedorIcon)
        // For a null group, the title and badge are cleared and nothing else is touched, so the
        // indicator and count rows keep their last values.
        if (storyGroup == null) {
            views.title.text = ""
            badgeView.reset()
            return
        }

        views.title.text = storyGroup.title

        val mediaDetail = peltedorGroupItem?.k?.d
        // LayoutCoordinates is added only for a positive radius; otherwise the crop transformation
        // is used alone.
        val requestOptions = if (cornerRadius > 0) {
            ImageRequestOptions.withTransformation(
                CombinedTransformation(
                    MediaCropTransformation(mediaDetail),
                    LayoutCoordinates(cornerRadius)
                )
            )
        } else {
            ImageRequestOptions.withTransformation(
                CombinedTransformation(
                    MediaCropTransformation(mediaDetail)
                )
            )
        }
        b_2.c(context.applicationContext)
            .l(iconPath)
            .a(requestOptions)
            .B(
                object : ImageLoadListener<Drawable>() {
                    // The title visibility and colour and the badge are set only once the image is
                    // ready, so a failed load leaves them as they were.
                    override fun onResourceReady(resource: Any?, isFirstResource: Boolean) {
                        resource as Drawable
                        views.title.visibility =
                            if (settings.style.titleStyle.visible) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        views.title.setTextColor(settings.style.textColor)

                        badgeView.setBadge(storyGroup.style?.badge)
                    }

                    override fun onLoadFailed() {

                    }
                }
            )
            .z(peltedorIcon)

        val reelsTypeIndicator = reelsTypeIndicatorView
        val indicatorGroupItem = peltedorGroupItem
        val indicatorHeight = groupSize.second
        val indicatorFontSize = fontSize
        val indicatorSettings = reelsTypeIndicator.settings
        val indicatorViews = reelsTypeIndicator.binding
        // the first story of the group that plays a video, if there is one
        val videoStory = indicatorGroupItem?.f?.firstOrNull {
            it.j == StoryType.Video || it.j == StoryType.LongVideo
        }
        val hasVideo = videoStory != null
        indicatorViews.durationText.visibility = if (hasVideo) View.VISIBLE else View.GONE
        indicatorViews.typeIcon.visibility = if (!hasVideo) View.VISIBLE else View.GONE
        if (hasVideo) {
            val duration = videoStory?.i
            val durationText = if (duration == null) {
                // A video entry with no duration shows the default long-video text instead.
                reelsTypeIndicator.context.getString(R.string.st_default_long_video_time_text)
            } else {
                // The value is read as milliseconds: 125000 gives 125 seconds, so seconds is 5 and
                // minutes is 2, shown as "2:05".
                val seconds = (duration / 1000f % 60f).toInt()
                val minutes = (duration / 1000f / 60f).toInt()
                "$minutes:${if (seconds < 10) "0$seconds" else seconds.toString()}"
            }
            indicatorViews.durationText.text = durationText
            indicatorViews.durationText.setTextColor(indicatorSettings.style.textColor)
            indicatorViews.durationText.typeface = indicatorSettings.style.titleStyle.typeface
            indicatorViews.durationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, indicatorFontSize)
        } else {
            // For a height of 771, the type icon becomes 60 pixels square.
            val iconSize = (indicatorHeight * 0.079).toInt()
            val iconParams = indicatorViews.typeIcon.layoutParams
                ?: throw TypeCastException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            iconParams.width = iconSize
            iconParams.height = iconSize
            indicatorViews.typeIcon.layoutParams = iconParams
        }

        val reelsIconContainer = reelsIconContainerView
        val containerGroupItem = peltedorGroupItem
        val containerFontSize = fontSize
        val containerSettings = reelsIconContainer.settings
        val containerViews = reelsIconContainer.binding
        // By this point the title, the image and the type indicator are already set; only the
        // count rows are skipped.
        if (containerGroupItem == null) {
            return
        }
        // Falls back to the style height when the container has no group size; for a height of
        // 771, the icons are 46 pixels with 7-pixel margins and the count margin is 26.
        val iconSize = ((reelsIconContainer.groupSize?.second ?: containerSettings.style.height) * 0.06).toInt()
        val iconMargin = ((reelsIconContainer.groupSize?.second ?: containerSettings.style.height) * 0.01).toInt()
        val countMargin = ((reelsIconContainer.groupSize?.second ?: containerSettings.style.height) * 0.0345).toInt()

        containerViews.firstCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, containerFontSize)
        containerViews.secondCountText.setTextSize(TypedValue.COMPLEX_UNIT_PX, containerFontSize)
        val containerStyle = containerSettings.style
        containerViews.secondCountText.typeface = containerStyle.titleStyle.typeface
        containerViews.firstCountText.typeface = containerStyle.titleStyle.typeface
        containerStyle.secondIconDrawable?.let { containerViews.secondIcon.setImageDrawable(it) }
        containerStyle.firstIconDrawable?.let { containerViews.firstIcon.setImageDrawable(it) }
        val countTextColor = containerStyle.textColor
        containerViews.secondCountText.setTextColor(countTextColor)
        containerViews.firstCountText.setTextColor(countTextColor)

        with(containerViews.firstIcon.layoutParams as LinearLayout.LayoutParams) {
            width = iconSize
            height = iconSize
            marginEnd = iconMargin
            containerViews.firstIcon.layoutParams = this
        }
        with(containerViews.secondIcon.layoutParams as LinearLayout.LayoutParams) {
            width = iconSize
            height = iconSize
            marginEnd = iconMargin
            containerViews.secondIcon.layoutParams = this
        }
        with(containerViews.firstCountContainer.layoutParams as LinearLayout.LayoutParams) {
            marginEnd = countMargin
            containerViews.firstCountContainer.layoutParams = this
        }
        // Both count rows use inclusive thresholds: a row shows when its value is at least the
        // threshold, so a value equal to the threshold is shown.
        containerViews.firstCountContainer.visibility =
            if (containerGroupItem.q >= containerStyle.firstCountThreshold) View.VISIBLE else View.GONE
        containerViews.firstCountText.text = CountFormatter.format(containerGroupItem.q)
        containerViews.secondCountContainer.visibility =
            if (containerGroupItem.r < containerStyle.secondCountThreshold) View.GONE else View.VISIBLE
        containerViews.secondCountText.text = CountFormatter.format(containerGroupItem.r)
    }

    /**
     * The video gets the same value that populateView passes to MediaCropTransformation.
     */
    override fun playStoryVideo(videoData: PlaybackSource) {
        storyGroupVideoView.applyVideoData(videoData, (peltedorGroupItem?.k?.d))
    }

    /**
     * Returns false and leaves the video view alone when there is no videoUrl, so the caller can
     * tell that nothing started.
     */
    override fun startVideoPlayback(playbackInfo: PlaybackController): Boolean {
        val videoUrl = peltedorGroupItem?.d
        return if (videoUrl == null) {
            false
        } else {
            storyGroupVideoView.playVideo(playbackInfo, videoUrl)
            true
        }
    }

    override fun releaseVideo() {
        storyGroupVideoView.release()
    }
}
