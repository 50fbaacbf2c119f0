/*
 * Builds the footer shown under each vertical-feed story and attaches it to the given parent.
 * Assigning a non-null peltedorItem resets the seek bar and switches between the video seek bar
 * and the pager row. It also styles the title, resizes the container, and passes the story to
 * FeedStateViewModel and any video item to VideoProgressController. Both of these helpers are
 * created lazily on first use. fadeIn and fadeOut animate a view that the caller passes in, and
 * keep feedState, the pager colour and the seek bar thumb in step with that animation.
 */
package feed.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.locale.LocalizedStringResolver
import app.peltedor.groupview.LongRef
import app.peltedor.groupview.ProgressRef
import app.peltedor.groupview.SeekStartRef
import app.peltedor.groupview.ShareStoryRef
import app.peltedor.groupview.StoryGroupActionRef
import app.peltedor.groupview.StoryPositionRef
import app.peltedor.groupview.VideoProgressController
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.data.j0_2
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.cymedor.android.R
import databinding.ReelsFooterBinding
import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import state.FeedState
import views.ChildViewFinder

internal class ReelsFooter(
    private val parent: ViewGroup,
    private val config: PeltedorVerticalFeedConfig,
    private val stringProvider: LocalizedStringResolver
) {

    var story: j0_2? = null
    /**
     * Starts as SHOW; only fadeOut and fadeIn change it, when their animations start, and each
     * passes it on to updateViewColor.
     */
    private var feedState = FeedState.SHOW

    /**
     * All six callbacks must be set before the first non-null peltedorItem, because that is when
     * seekBarController is built and reads them.
     */
    lateinit var onUserSeek: LongRef
    lateinit var onUserSeekStarted: SeekStartRef
    lateinit var onUserSeekEnded: StoryGroupActionRef
    lateinit var onTimeUpdated: StoryPositionRef
    lateinit var onComplete: ShareStoryRef
    lateinit var onSeekProgressChanged: ProgressRef

    /**
     * Every assignment, even one that repeats the current value, runs
     * StoryIndexProperty.afterChange, which refreshes the view model and the pager's accessibility
     * text.
     */
    var peltedorCurrentIndex: Int? by StoryIndexProperty()
    /**
     * Runs after every assignment, but a null item leaves all views untouched, so only a non-null
     * item restyles the footer.
     */
    internal var peltedorItem: PeltedorItem? by Delegates.observable<PeltedorItem?>(null) { _, oldValue, newValue ->
        newValue?.let {
            seekBarController.reset()

            with(binding) {
                reelsSeekBarView.isVisible = isVideo
                rlsFooterPagerView.isVisible = !isVideo
                with(rlsTitleView) {
                    text = story?.b
                    typeface = config.story.titleTypeface
                    // The style's Q is used only when both peltedorStyle and Q are non-null;
                    // otherwise config.story.isTitleVisible decides.
                    isVisible = config.peltedorStyle?.Q ?: config.story.isTitleVisible
                }
                // A hidden title selects the shorter height dimension, so no empty title row is
                // left in the container.
                if (!rlsTitleView.isVisible) {
                    container.layoutParams.height =
                        parent.resources.getDimensionPixelSize(R.dimen.reels_footer_view_height_without_title)
                } else {
                    container.layoutParams.height =
                        parent.resources.getDimensionPixelSize(R.dimen.reels_footer_view_height)
                }
            }
            // story is read as it is at this moment, so it has to be assigned before peltedorItem
            // for the title and view model to match the new item.
            viewModel.story = story
            seekBarController.progressView().isVisible =
                config.verticalFeedStyling.isProgressBarVisible
            if (isVideo) {
                // Non-video items are not passed on, so the controller keeps its previous item;
                // its view is already hidden by the toggle above.
                seekBarController.storyItem = peltedorItem
            }
        }
    }

    val isVideo: Boolean
        get() {
            return peltedorItem?.j == StoryType.LongVideo || peltedorItem?.j == StoryType.Video
        }

    private val viewModel: FeedStateViewModel by lazy {
        FeedStateViewModel(binding.rlsFooterPagerView, config)
    }

    /**
     * The six callback references are copied once, when the controller is built, so reassigning
     * them later does not reach the controller.
     */
    private val seekBarController: VideoProgressController by lazy {
        VideoProgressController(binding.reelsSeekBarView, config).apply {
            onSeekFinished = this@ReelsFooter.onComplete
            onUserSeek = this@ReelsFooter.onUserSeek
            onUserSeekStarted = this@ReelsFooter.onUserSeekStarted
            onUserSeekEnded = this@ReelsFooter.onUserSeekEnded
            onSeekProgressChanged = this@ReelsFooter.onSeekProgressChanged
            onTimeUpdated = this@ReelsFooter.onTimeUpdated
        }
    }

    // Inflates the footer layout and binds its required child views.
    private val binding: ReelsFooterBinding = run {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.reels_footer_view, null, false)
        val container = view.findRequiredViewById(R.id.container) as RelativeLayout
        val reelsSeekBarView = view.findRequiredViewById(R.id.reels_seek_bar_view) as LinearLayout
        val rlsFooterPagerView = view.findRequiredViewById(R.id.rls_footer_pager_view) as LinearLayout
        val rlsTitleView = view.findRequiredViewById(R.id.rls_title_view) as TextView
        // The layout's top view must be a FrameLayout, or this cast throws ClassCastException.
        ReelsFooterBinding(
            root = view as FrameLayout,
            container = container,
            reelsSeekBarView = reelsSeekBarView,
            rlsFooterPagerView = rlsFooterPagerView,
            rlsTitleView = rlsTitleView
        )
    }

    /**
     * This block must stay below the binding declaration, because Kotlin runs initializers and
     * init blocks in source order.
     */
    init {
        parent.addView(binding.root)
    }

    /**
     * Throws with the id's resource name when ChildViewFinder returns null, so a missing view
     * fails at construction instead of later.
     */
    private fun View.findRequiredViewById(id: Int): View {
        return ChildViewFinder.find(id, this)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    fun fadeOut(view: View) {
        with(view) {
            // Cancelling drops any running fade on this view along with its pending end action, so
            // a fadeOut interrupted by fadeIn never sets the view to GONE afterwards.
            animate().cancel()
            animate()
                .alpha(0f)
                .setDuration(200)
                .withStartAction {
                    feedState = FeedState.HIDDEN
                    viewModel.updateViewColor(feedState)
                    if (isVideo) {
                        // For videos, the thumb is shown and the video container hidden; fadeIn
                        // reverses both.
                        seekBarController.isThumbVisible = true
                        seekBarController.videoContainer.visibility = View.INVISIBLE
                    }
                }
                .withEndAction {
                    view.visibility = View.GONE
                }
        }

    }

    fun fadeIn(view: View) {
        with(view) {
            animate().cancel()
            animate()
                .alpha(1f)
                .setDuration(200)
                .withStartAction {
                    feedState = FeedState.SHOW
                    // The view becomes visible at the start so that the rise in alpha can be seen,
                    // which undoes the GONE that fadeOut sets.
                    view.visibility = View.VISIBLE
                    viewModel.updateViewColor(feedState)
                    if (isVideo) {
                        seekBarController.isThumbVisible = false
                        seekBarController.videoContainer.visibility = View.VISIBLE
                    }
                }
        }
    }

    private inner class StoryIndexProperty : ObservableProperty<Int?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            viewModel.storyIndex = peltedorCurrentIndex
            // Turns the zero-based index into a one-based number; for example, index 2 with a
            // story whose f holds 5 entries gives 3 and 5. Either value is null when the index or
            // the story is null.
            val current = peltedorCurrentIndex?.plus(1)
            val storyCount = story?.f?.size
            binding.rlsFooterPagerView.contentDescription =
                stringProvider.getString(R.string.st_desc_story_index, current, storyCount)
        }
    }
}
