/*
 * A horizontally paged RecyclerView that shows one LayerManager page per story of a
 * PeltedorGroupItem and tracks which page is current. setupGroupItem fills `stories`, whose
 * observer diffs the old and new lists into the inner adapter, and that adapter creates, binds and
 * releases the pages. When a scroll settles, onScrollStateChanged updates peltedorCurrentIndex;
 * its setter moves the host's callbacks from the old page to the new one, so only the current page
 * reports events. The host must assign peltedorTracker and the lateinit callbacks before pages are
 * created or a page becomes current, because reading an unset lateinit throws.
 */
package com.fentavio.peltedor.verticalfeed.layer

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j0_2
import app.locale.LocalizedStringResolver
import app.peltedor.layer.GroupTouchListener
import app.peltedor.layer.ItemDiffCallback
import app.peltedor.layer.LayerManager
import app.peltedor.layer.SwipeDismissListener
import app.peltedor.layer.TouchEventAction
import app.touch.TouchGestureHandler
import app.touch.reset
import app.tracking.CartEvent
import app.tracking.CartEventNotifier
import app.ui.ListUtils
import app.ui.ViewUtils
import app.verticalfeed.view.VerticalFeedView
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.ProductRequestData
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.cymedor.android.R
import kotlin.properties.Delegates
import kotlinx.serialization.json.JsonObject

internal class ReelsLayerContainerRecyclerView(
    context: Context,
    private val config: PeltedorVerticalFeedConfig,
    private val resourceLoader: LocalizedStringResolver
) : RecyclerView(context, null) {
    /**
     * Lazy, so it is built after `this` exists; the same instance is reassigned in the index
     * setter and used by clearStories.
     */
    private val linearLayoutManager by lazy { ReelsLinearLayoutManager(this) }
    lateinit var peltedorTracker: CartEventNotifier
    internal lateinit var onMetadataPartsReady: ((List<Pair<Int, Float>>) -> Unit)
    internal lateinit var onUserTouchEvent: ((MotionEvent) -> Unit)
    /**
     * Handed unchanged to every page in onBindViewHolder.
     */
    internal var peltedorGroupItem: PeltedorGroupItem? = null
    internal var onProductsRequested: ((PeltedorGroupItem, ProductRequestData?) -> Unit)? = null
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem, (STRProductItem) -> Unit, (STRWishlistEventResult) -> Unit) -> Unit)? = null
    internal var isHorizontalScrollActive = false
    /**
     * Holds the previous scroll state, so the idle branch can tell a scroll that settled onto a
     * page from a drag released without settling.
     */
    private var scrollState: Int = SCROLL_STATE_IDLE

    /**
     * Each assignment diffs the old and new lists into the adapter; for example, replacing an
     * empty list with three stories yields three insertions. The cast relies on the adapter set in
     * init never being replaced.
     */
    var stories: List<ProductRequestData> by Delegates.observable(arrayListOf()) { _, oldValue, newValue ->
        val adapter = (adapter as PeltedorGroupAdapter)
        DiffUtil.calculateDiff(app.peltedor.layer.ItemDiffCallback(oldValue, newValue, adapter)).dispatchUpdatesTo(adapter)
    }
    /**
     * A null assignment is ignored and the old index kept. If the new page is not laid out yet,
     * findLayerView returns null, and onViewAttachedToWindow attaches the callbacks once that page
     * appears.
     */
    internal var peltedorCurrentIndex: Int? = 0
        set(value) {
            value ?: return
            clearCallbacks(findLayerView(field))
            field = value
            layoutManager = linearLayoutManager
            setCallbacks(findLayerView(value))
            n0(value)
        }

    /**
     * Yields null for a null index, a non-linear layout manager, a position with no laid-out view,
     * or a view that is not a LayerManager.
     */
    fun findLayerView(index: Int?): LayerManager? {
        if (index == null) {
            return null
        }
        return (layoutManager as? LinearLayoutManager)?.findViewByPosition(index) as? LayerManager
    }

    /**
     * onPause, onResume and onCurrentIndexChanged are invoked directly by onScrollStateChanged, so
     * they must be set before the user can scroll.
     */
    internal lateinit var onPause: () -> Unit
    internal lateinit var onResume: () -> Unit
    internal lateinit var onCurrentIndexChanged: ((Int) -> Unit)
    internal lateinit var onUserReaction: (CartEvent, ActionSource, StoryComponent, JsonObject, (Boolean) -> Unit) -> Unit
    internal lateinit var onUserActionClicked: ((ActionSource, String?, List<STRProductItem>) -> Unit)
    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit
    internal lateinit var onAllLayersAdded: ((Int) -> Unit)
    internal lateinit var onAllLayersLoaded: () -> Unit
    internal lateinit var onLayerLoadFail: () -> Unit
    internal lateinit var onBufferStart: () -> Unit
    internal lateinit var onBufferEnd: () -> Unit
    internal lateinit var onCompleted: () -> Unit
    internal lateinit var onSessionTimeUpdated: ((Long) -> Unit)
    internal lateinit var onNextClick: ((Boolean) -> Unit)
    internal lateinit var onLayerLoadBegin: () -> Unit
    internal lateinit var onDismissed: () -> Unit

    init {
        id = R.id.st_peltedor_group_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        setHasFixedSize(true)
        // With no bound-view cache, a page that leaves the screen goes to the recycled pool and is
        // bound again when it returns.
        setItemViewCacheSize(0)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = ""
        layoutManager = linearLayoutManager
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        isHorizontalScrollActive = false
        adapter = PeltedorGroupAdapter()
        j0_2().a(this@ReelsLayerContainerRecyclerView)
        // Layout direction decides which position lookup the settle branch uses.
        layoutDirection = config.layoutDirection.layoutDirection
    }

    /**
     * Settling is only recorded; the page logic waits for the following idle state.
     */
    override fun onScrollStateChanged(state: Int) {
        if (state == SCROLL_STATE_SETTLING) {
            scrollState = state
            return
        }

        when (state) {
            SCROLL_STATE_IDLE -> {
                for (child in children) {
                    child.reset()
                }

                (layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstCompletelyVisibleItemPosition != -1) {
                        isHorizontalScrollActive = false
                    }
                } ?: run {
                    isHorizontalScrollActive = false
                }

                // Runs only when idle follows settling; a drag released in place leaves the index
                // untouched.
                if (scrollState == SCROLL_STATE_SETTLING) {
                    val index = (layoutManager as? LinearLayoutManager)?.run {
                        // A result of -1 returns early, so neither the index nor
                        // onCurrentIndexChanged is updated.
                        val position = if (ViewUtils.isLayoutLtr(this@ReelsLayerContainerRecyclerView)) f1() else g1()
                        if (position != -1) position else null
                    } ?: return

                    // Example: current index 2 settling on 3 runs the setter and moves the
                    // callbacks; settling back on 2 with four stories only resumes, undoing the
                    // pause from the drag. With one story neither branch runs.
                    when {
                        peltedorCurrentIndex == null || peltedorCurrentIndex != index -> peltedorCurrentIndex = index
                        stories.size > 1 -> onResume.invoke()
                    }

                    // Fires even when the index did not change.
                    peltedorCurrentIndex?.let {
                        onCurrentIndexChanged.invoke(it)
                    }
                    isHorizontalScrollActive = false
                }
            }

            // Only pauses with more than one story, matching the resume condition above.
            SCROLL_STATE_DRAGGING -> if (stories.size > 1) {
                onPause.invoke()
            }
        }

        // Stores the state for the next call's settling check.
        scrollState = state
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var parentView: ViewParent? = parent

        // Walks up the ancestors. Inside a VerticalFeedView a GroupTouchListener is installed and
        // the method returns; otherwise a TouchGestureHandler is built for this view with tap and
        // swipe-dismiss handling.
        while (parentView is View) {
            if (parentView is VerticalFeedView) {
                setOnTouchListener(GroupTouchListener(this))
                return
            } else {
                parentView = parentView.parent
            }
        }

        TouchGestureHandler(this@ReelsLayerContainerRecyclerView).apply {
            touchAction = TouchEventAction(this@ReelsLayerContainerRecyclerView)
            swipeDismissListener = SwipeDismissListener(this@ReelsLayerContainerRecyclerView)
        }
    }

    /**
     * Affects only the current page and does nothing if that page is not laid out.
     */
    fun setLayerVisibility(isVisible: Boolean) {
        (findLayerView(peltedorCurrentIndex))?.setLayerVisibility(isVisible)
    }

    /**
     * The counterpart of clearCallbacks. onUserTouchEvent and onDismissed are not copied onto the
     * layer.
     */
    private fun setCallbacks(layer: LayerManager?) {
        val currentLayer = layer ?: return
        currentLayer.onUserActionClicked = onUserActionClicked
        currentLayer.onUserReaction = onUserReaction
        currentLayer.onUserInteractionStarted = onUserInteractionStarted
        currentLayer.onUserInteractionEnded = onUserInteractionEnded
        currentLayer.onMetadataPartsReady = onMetadataPartsReady
        currentLayer.onAllLayersAdded = onAllLayersAdded
        currentLayer.onAllLayersLoaded = onAllLayersLoaded
        currentLayer.onLayerLoadFail = onLayerLoadFail
        currentLayer.onBufferStart = onBufferStart
        currentLayer.onBufferEnd = onBufferEnd
        currentLayer.onNextClick = onNextClick
        currentLayer.onSessionTimeUpdated = onSessionTimeUpdated
        currentLayer.onCompleted = onCompleted
        currentLayer.onLayerLoadBegin = onLayerLoadBegin
        currentLayer.onWishlistUpdate = onWishlistUpdate
    }

    /**
     * An inner class, so it reads the container's stories, current index and group item directly.
     */
    private inner class PeltedorGroupAdapter : RecyclerView.Adapter<PeltedorGroupAdapter.LayerViewHolder>() {
        override fun getItemCount(): Int = stories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerViewHolder {
            // Fails early when the tracker has not been set yet
            peltedorTracker
            val layerView = LayerManager(context, config, resourceLoader).apply {
                onProductsRequested = ReelsLayerProductsRequestedAction(this@ReelsLayerContainerRecyclerView)
                // Every page fills the whole container.
                layoutParams = ViewGroup.LayoutParams::class.java.getConstructor(Int::class.java, Int::class.java)
                    .newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            return LayerViewHolder(layerView)
        }

        override fun onBindViewHolder(holder: LayerViewHolder, position: Int) {
            // Only the group item is set here; the story itself is bound when the page attaches.
            holder.layerView.peltedorGroupItem = peltedorGroupItem
        }

        override fun onViewAttachedToWindow(holder: LayerViewHolder) {
            val layer = holder.layerView
            super.onViewAttachedToWindow(holder)

            // When the holder's position has no story, for example during a diff, nothing is
            // bound.
            val story = ListUtils.getOrNull(holder.bindingAdapterPosition, stories) ?: return

            // Covers a current page that the index setter could not find because it was not yet
            // laid out.
            if (peltedorCurrentIndex == holder.bindingAdapterPosition) {
                setCallbacks(layer)
            }

            layer.bindStory(story)
        }

        override fun onViewDetachedFromWindow(holder: LayerViewHolder) {
            super.onViewDetachedFromWindow(holder)

            val layer = holder.layerView
            // Releasing and clearing on detach means an off-screen page neither holds its content
            // nor reports to the host.
            layer.release()
            clearCallbacks(layer)
        }

        inner class LayerViewHolder(val layerView: LayerManager) : RecyclerView.ViewHolder(layerView)
    }

    internal fun setupGroupItem(group: PeltedorGroupItem?) {
        this.peltedorGroupItem = group
        // The group's list is copied, and a null group or null story list becomes an empty list,
        // which diffs every page away.
        this.stories = (group?.stories?.let { list -> ArrayList(list) } ?: arrayListOf())
    }

    companion object {
        /**
         * In the companion, so the index setter and outside code can strip a layer's callbacks
         * without holding that layer's container.
         */
        internal fun clearCallbacks(layer: LayerManager?) {
            val currentLayer = layer ?: return
            currentLayer.onUserActionClicked = null
            currentLayer.onUserReaction = null
            currentLayer.onUserInteractionStarted = null
            currentLayer.onUserInteractionEnded = null
            currentLayer.onMetadataPartsReady = null
            currentLayer.onAllLayersAdded = null
            currentLayer.onAllLayersLoaded = null
            currentLayer.onLayerLoadFail = null
            currentLayer.onBufferStart = null
            currentLayer.onBufferEnd = null
            currentLayer.onNextClick = null
            currentLayer.onSessionTimeUpdated = null
            currentLayer.onCompleted = null
            currentLayer.onLayerLoadBegin = null
            currentLayer.onWishlistUpdate = null
        }

        internal fun clearStories(view: ReelsLayerContainerRecyclerView) {
            view.linearLayoutManager.y0()
            // The empty list diffs every remaining page away as removals.
            view.stories = arrayListOf()
        }
    }
}
