/*
 * Shows story groups in a horizontal or vertical grid, reports the visible ones for impression
 * tracking and picks one of them for video playback. Lists come in through setPeltedorAdapterData.
 * If a layout pass is running, the list is queued and applied once the pass completes. The
 * adapter's observable list diffs each new list against the old one and dispatches the changes.
 * Whenever scrolling goes idle, items are updated or layout completes, the children on screen are
 * mapped back to adapter items. Those items feed the impression manager and the playback
 * controller, and both are created lazily on first use.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import accessibility.ContentDescriptionCallback
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.cymedor.android.R
import impression.CartEventNotifier
import impression.ImpressionManager
import kotlinx.coroutines.launch
import app.locale.LocalizedStringResolver
import app.peltedor.reelslist.GroupClickListener
import app.peltedor.reelslist.ListSettings
import app.peltedor.reelslist.StoryGroupItemView
import app.peltedor.reelslist.VideoStoryGroupView
import peltedor.ui.GroupPlaybackController
import video.GroupPlayerListener
import viewutils.isLayoutLtr
import kotlin.properties.Delegates

/**
 * Carries Media3's UnstableApi opt-in because it builds an ExoPlayer and hands it to the playback
 * controller.
 */
@UnstableApi
internal class ReelsListRecyclerView(
    context: Context,
    private val config: PeltedorVerticalFeedConfig,
    private val layoutConfig: ListSettings,
    private val impressionDependencies: CartEventNotifier,
    private val stringResolver: LocalizedStringResolver,
) : RecyclerView(context, null) {

    internal var onPeltedorGroupSelected: ((PeltedorGroupItem, Int) -> Unit)? = null

    private val storyGroupAdapter = StoryGroupAdapter()
    /**
     * Built only on first access, which is usually the first trackImpressions call from a layout
     * or idle-scroll callback; its callback is given this view.
     */
    private val storyGroupImpressionManager by lazy {
        ImpressionManager(impressionDependencies).apply {
            impressionCallback = GroupImpressionCallback(this@ReelsListRecyclerView)
        }
    }
    /**
     * Created lazily, so the ExoPlayer is not built until a selection, pause, resume or release
     * first touches the controller.
     */
    private val storyGroupVideoPlayer by lazy {
        GroupPlaybackController(context).apply controller@{
            player = ExoPlayer.Builder(context).build().apply {
                addListener(GroupPlayerListener(this@controller))
            }
            groupId = null
            filterUnavailable = true
            // These callbacks receive this view, and the selection callback also gets the
            // controller, so they can act on the list and its item views.
            onSelectionChanged = GroupSelectionCallback(this@ReelsListRecyclerView, this)
            onPlaybackStopped = PlaybackStoppedCallback(this@ReelsListRecyclerView)
            itemViewProvider = ItemViewProviderCallback(this@ReelsListRecyclerView)
        }
    }

    /**
     * Queue for only one data process
     */
    private var pendingGroupItems: List<PeltedorGroupItem?>? = null

    internal var onVisibilityCheck: (() -> Boolean)? = null

    /**
     * Event to be called when the bar view is visible to the user
     */
    internal var onBarViewed: (() -> Unit)? = null

    /**
     * Returns the adapter's whole list, which can be longer than the item count shown when
     * maxItemCount caps it.
     */
    internal val peltedorGroupItems: List<PeltedorGroupItem?>
        get() = storyGroupAdapter.peltedorGroupItems

    init {
        val layoutOrientation = layoutConfig.groupListLayout.orientation
        val isHorizontal = layoutOrientation == StoryGroupListOrientation.Horizontal
        // A horizontal list fills the parent's width and wraps its height; a vertical one does the
        // reverse.
        layoutParams = when {
            isHorizontal -> FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
            else -> FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        }
        id = R.id.st_peltedor_list_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        setHasFixedSize(true)
        // Scroll state is restored only once the adapter has items; the initial list holds four
        // null placeholders, so it is not empty.
        storyGroupAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // The configured column count is the span count, so in horizontal orientation it sets the
        // number of rows.
        layoutManager = object : GridLayoutManager(context, layoutConfig.groupListLayout.columns) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
            override fun onItemsUpdated(
                recyclerView: RecyclerView,
                positionStart: Int,
                itemCount: Int,
            ) {
                super.onItemsUpdated(recyclerView, positionStart, itemCount)
                // Any item change can alter what is on screen, so the playback selection is
                // recomputed from the currently visible items.
                storyGroupVideoPlayer.selectGroup(getFirstFocusableGroupItem(), visiblePeltedorGroupItems)
            }

            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                // Impressions are counted only when the list is at rest, not on layouts that
                // happen mid-scroll.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackImpressions()
                    // Only fills an empty selection, so an ordinary relayout does not move
                    // playback away from the current group.
                    if (storyGroupVideoPlayer.selectedItem == null) {
                        storyGroupVideoPlayer.selectGroup(getFirstFocusableGroupItem(), visiblePeltedorGroupItems)
                    }
                }
                // check pending operations
                pendingGroupItems?.let {
                    pendingGroupItems = null
                    setPeltedorAdapterData(it)
                }
            }
        }.apply {
            orientation = when (layoutConfig.groupListLayout.orientation) {
                StoryGroupListOrientation.Horizontal -> HORIZONTAL
                else -> VERTICAL
            }
        }

        addItemDecoration(ItemSpacingDecoration())
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        adapter = storyGroupAdapter

        layoutDirection = config.layoutDirection.layoutDirection
        clipToPadding = false
        // setPadding takes left and right, so start and end are swapped for RTL; for example,
        // start 16 and end 8 give left 8 and right 16 in RTL.
        if (isHorizontal) {
            if (isLayoutLtr()) {
                setPadding(
                    layoutConfig.groupListLayout.paddingStart,
                    0,
                    layoutConfig.groupListLayout.paddingEnd,
                    0,
                )
            } else {
                setPadding(
                    layoutConfig.groupListLayout.paddingEnd,
                    0,
                    layoutConfig.groupListLayout.paddingStart,
                    0,
                )
            }
        } else {
            setPadding(
                0,
                layoutConfig.groupListLayout.paddingTop,
                0,
                layoutConfig.groupListLayout.paddingBottom,
            )
        }

        // When a scroll settles, impressions are recorded and playback moves to the first visible
        // group that has media.
        addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            trackImpressions()
                            storyGroupVideoPlayer.selectGroup(getFirstFocusableGroupItem(), visiblePeltedorGroupItems)
                        }
                    }
                }
            },
        )
    }

    fun pauseVideos() = storyGroupVideoPlayer.pause()

    fun resumeVideos() = storyGroupVideoPlayer.resume()

    fun releaseVideos() = storyGroupVideoPlayer.release()

    internal fun trackImpressions() {
        // The visible items are captured before the coroutine starts, so tracking uses what was on
        // screen at call time; onBarViewed runs at once, without waiting for the tracking
        // coroutine.
        val visiblePeltedorGroupItems = visiblePeltedorGroupItems
        storyGroupImpressionManager.scope.launch {
            storyGroupImpressionManager.trackImpressions(visiblePeltedorGroupItems)
        }
        onBarViewed?.invoke()
    }

    internal fun getFirstFocusableGroupItem(): PeltedorGroupItem? {
        // Returns null when no visible item has a mediaUrl, including when the list shows only
        // null placeholders.
        return visiblePeltedorGroupItems.firstOrNull { it.mediaUrl != null }
    }

    private val visiblePeltedorGroupItems: List<PeltedorGroupItem>
        get() {
            // A child counts as visible when its own global visible rect is non-empty and
            // intersects the list's global visible rect.
            val visibleBounds = Rect().also { getGlobalVisibleRect(it) }
            val childrenPos = (0 until childCount)
                .mapNotNull { getChildAt(it) }
                .filter {
                    val childBounds = Rect()
                    it.getGlobalVisibleRect(childBounds) && Rect.intersects(visibleBounds, childBounds)
                }
                .map { getChildAdapterPosition(it) }
                .filter { it != RecyclerView.NO_POSITION }

            // Sorting by adapter position gives list order rather than child order; for example,
            // visible children at positions 5 and 3 yield [item 3, item 5]. Out-of-range positions
            // and null slots are dropped.
            return childrenPos.sorted().mapNotNull { peltedorGroupItems.getOrNull(it) }
        }

    internal fun setPeltedorAdapterData(groupItems: List<PeltedorGroupItem?>) {
        // Changing adapter data while RecyclerView is computing layout is not allowed, so the list
        // waits for onLayoutCompleted.
        if (isComputingLayout) {
            pendingGroupItems = groupItems
            return
        }
        pendingGroupItems = null

        // Hand copies of the items to the adapter
        val nonNullablePeltedorGroupItems = groupItems.map { it?.copy() }
        storyGroupAdapter.peltedorGroupItems = nonNullablePeltedorGroupItems
    }

    internal fun findGroupItemView(item: PeltedorGroupItem?): VideoStoryGroupView? {
        // The match is by id; a null argument also matches the first null slot. An index of -1 or
        // a position with no attached holder leads to a null result.
        val index = peltedorGroupItems.indexOfFirst { it?.id == item?.id }
        val viewHolder = findViewHolderForAdapterPosition(index)
        return (viewHolder?.itemView as? StoryGroupItemView)?.storyGroupView as? VideoStoryGroupView
    }

    // region nested objects

    private interface StoryGroupAdapterSpec

    private inner class StoryGroupAdapter :
        RecyclerView.Adapter<StoryGroupAdapter.StoryGroupViewHolder>(),
        StoryGroupAdapterSpec {
        /**
         * Starts with four null slots so placeholder cells show before data arrives. Each
         * assignment is compared slot by slot, and only a size change or a differing slot runs
         * DiffUtil.
         */
        var peltedorGroupItems: List<PeltedorGroupItem?> by Delegates.observable(
            List(4) { null },
        ) { _, oldItems, newItems ->
            val shouldCalculateDiff =
                !(oldItems.size == newItems.size && oldItems.indices.all { index ->
                    areItemsEqual(oldItems[index], newItems[index])
                })
            if (shouldCalculateDiff) {
                // The layout manager state is saved before dispatching the diff and restored
                // afterwards, so inserts or removals before the first visible item do not shift
                // the scroll position.
                val layoutManagerState = layoutManager?.onSaveInstanceState()

                DiffUtil.calculateDiff(
                    ListItemsDiffCallback(
                        oldItems,
                        newItems,
                        this@StoryGroupAdapter,
                    ),
                ).dispatchUpdatesTo(this@StoryGroupAdapter)

                layoutManager?.onRestoreInstanceState(layoutManagerState)
            } else {
                // check pending operations
                pendingGroupItems?.let {
                    pendingGroupItems = null
                    setPeltedorAdapterData(it)
                }
            }
        }

        private fun areItemsEqual(a: PeltedorGroupItem?, b: PeltedorGroupItem?): Boolean {
            // Compares seven displayed fields, and two null slots compare equal; any field
            // difference counts as a change that needs the diff.
            return a?.id == b?.id &&
                a?.seen == b?.seen &&
                a?.title == b?.title &&
                a?.iconUrl == b?.iconUrl &&
                a?.mediaUrl == b?.mediaUrl &&
                a?.coverUrl == b?.coverUrl &&
                a?.pinned == b?.pinned
        }

        /**
         * When maxItemCount is set it caps the count, which never exceeds the list size.
         */
        override fun getItemCount(): Int =
            config.maxItemCount?.coerceAtMost(peltedorGroupItems.size) ?: peltedorGroupItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryGroupViewHolder {
            val groupView = StoryGroupItemView(
                parent.context,
                config,
                layoutConfig,
            ).apply {
                val wrapper = this@apply
                // The click listener receives the item view, this adapter and the list view.
                setOnClickListener(
                    GroupClickListener(
                        wrapper,
                        this@StoryGroupAdapter,
                        this@ReelsListRecyclerView,
                    ),
                )
                ViewCompat.setAccessibilityDelegate(
                    this,
                    ContentDescriptionCallback {
                        val peltedorGroupItem =
                            (it as? StoryGroupItemView)?.peltedorGroupItem
                                ?: return@ContentDescriptionCallback ""
                        // Position is 1-based; an item no longer in the list gives -1 + 1 = 0.
                        val peltedorGroupIndex = peltedorGroupItems.indexOfFirst { item ->
                            peltedorGroupItem.id == item?.id
                        } + 1
                        val groupSeen = stringResolver.getString(
                            if (peltedorGroupItem.seen) {
                                R.string.st_desc_seen
                            } else {
                                R.string.st_desc_unseen
                            },
                        )
                        val titleId = if (peltedorGroupItem.pinned) {
                            R.string.st_desc_story_group_pinned
                        } else {
                            R.string.st_desc_story_group_unpinned
                        }

                        // The pinned or unpinned template receives the position, the possibly
                        // capped item count, the title and the seen-state text, in that order.
                        stringResolver.getFormattedString(
                            titleId,
                            peltedorGroupIndex,
                            itemCount,
                            peltedorGroupItem.title,
                            groupSeen,
                        )
                    },
                )
            }

            return StoryGroupViewHolder(groupView)
        }

        override fun onBindViewHolder(holder: StoryGroupViewHolder, position: Int) {
            // A holder whose view is not a StoryGroupItemView is left unbound.
            val group = (holder.itemView as? StoryGroupItemView) ?: return
            // Item can be a null placeholder, which is passed on unchanged.
            val item = peltedorGroupItems[position]
            (group.storyGroupView as? VideoStoryGroupView)?.setPeltedorGroupItem(item)
            group.peltedorGroupItem = item
        }

        override fun onViewDetachedFromWindow(holder: StoryGroupViewHolder) {
            super.onViewDetachedFromWindow(holder)
            val itemView = holder.itemView as? StoryGroupItemView ?: return
            (itemView.storyGroupView as? VideoStoryGroupView)?.releaseVideo()
            itemView.peltedorGroupItem?.let { storyGroupVideoPlayer.onItemRemoved(it) }
        }

        inner class StoryGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * Spreads the configured gaps between cells, so that each cell gets a share of the gap on the
     * axis that holds several cells.
     */
    private inner class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view)
            val layoutBar = config.bar
            val columns = layoutBar.section
            val horizontalInsets = layoutBar.horizontalPaddingBetweenItems
            val verticalInsets = layoutBar.verticalPaddingBetweenItems
            // Uses config.bar.section as the cell count across, which is independent of the span
            // count the GridLayoutManager was built with.
            val col = itemPosition % layoutBar.section

            if (layoutConfig.groupListLayout.orientation ==
                StoryGroupListOrientation.Horizontal
            ) {
                // Set space between top and bottom rows
                outRect.top = col * verticalInsets / columns
                outRect.bottom = verticalInsets - (col + 1) * verticalInsets / columns

                // Set space between horizontal columns
                if (itemPosition >= columns) {
                    if (isLayoutLtr()) {
                        outRect.left = horizontalInsets
                    } else {
                        outRect.right = horizontalInsets
                    }
                }
            } else {
                // Set space between left and right columns
                if (isLayoutLtr()) {
                    // Uses the same split as the horizontal case across columns; in RTL the left
                    // and right values swap because column 0 sits at the right.
                    outRect.left = col * horizontalInsets / columns
                    outRect.right = horizontalInsets - (col + 1) * horizontalInsets / columns
                } else {
                    outRect.right = col * horizontalInsets / columns
                    outRect.left = horizontalInsets - (col + 1) * horizontalInsets / columns
                }

                // Set space between vertical rows
                if (itemPosition >= columns) {
                    // Positions below section form the first row, and each later row gets the full
                    // vertical gap above it.
                    outRect.top = verticalInsets
                }
            }
        }
    }
    // endregion nested objects
}
