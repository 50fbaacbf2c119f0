/*
 * Shows the stories of one group as a horizontal list of full-size StoryLayer pages and forwards
 * events from only the current page to this container's callbacks. setupGroupItem copies the
 * group's stories into the observable stories list, whose diff drives the inner adapter; attaching
 * binds a page to its story, and detaching resets it and unwires its callbacks. Changing
 * peltedorCurrentIndex unwires the old page, scrolls, and wires the new one, or leaves the wiring
 * to onViewAttachedToWindow if that page is not laid out yet. The accessors such as videoFile read
 * from whichever page is current.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cart.CartEvent
import cart.CartEventNotifier
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.ProductRequestData
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.cymedor.android.R
import app.peltedor.ui.LayerTouchListener
import layer.StoriesDiffCallback
import layer.StoryLayer
import app.locale.LocalizedStringResolver
import app.ui.ListUtils
import java.io.File
import kotlin.properties.Delegates
import kotlinx.serialization.json.JsonObject

@SuppressLint("ViewConstructor")
class PeltedorLayerContainerRecyclerView(
    context: Context,
    private val peltedorConfig: PeltedorConfig,
    cartEventNotifier: CartEventNotifier,
    private val localizedStringResolver: LocalizedStringResolver
) : RecyclerView(context, null) {
    // Callbacks
    internal lateinit var onUserReaction: (
        cartEvent: CartEvent,
        story: ActionSource,
        storyComponent: StoryComponent,
        storyPlayTokenData: JsonObject?,
        onRenderedCallback: ((Boolean) -> Unit)?
    ) -> Unit
    /**
     * Each lateinit callback in this block is copied onto the current StoryLayer by setCallbacks,
     * so all of them must be assigned before a page can become current.
     */
    internal lateinit var onUserActionClicked: (ActionSource, String?, List<STRProductItem>) -> Unit
    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit
    internal lateinit var onAllLayersAdded: (index: Int) -> Unit
    internal lateinit var onAllLayersLoaded: () -> Unit
    internal lateinit var onLayerLoadFail: () -> Unit
    internal lateinit var onBufferStart: () -> Unit
    internal lateinit var onBufferEnd: () -> Unit
    internal lateinit var onCompleted: () -> Unit
    internal lateinit var onLayerLoadBegin: () -> Unit
    internal lateinit var onSessionTimeUpdated: (Long) -> Unit
    internal lateinit var onNextClick: (hasNextStory: Boolean) -> Unit
    /**
     * Unlike the others, this is forwarded from every page, not just the current one, and is read
     * when a page fires it, so assigning it later still takes effect.
     */
    internal var onProductsRequested: ((PeltedorGroupItem, ProductRequestData) -> Unit)? = null
    /**
     * Copied by value in setCallbacks, so a new value reaches the current page only the next time
     * setCallbacks runs.
     */
    internal var onWishlistUpdate: ((PeltedorEvent, STRProductItem, (STRProductItem) -> Unit, (STRWishlistEventResult) -> Unit) -> Unit)? = null
    internal lateinit var onUserTouchEvent: (MotionEvent) -> Unit
    internal lateinit var onMetadataPartsReady: (List<Pair<Int, Float>>) -> Unit

    /**
     * Starts at 0; assigning null is ignored and keeps the previous index.
     */
    internal var peltedorCurrentIndex: Int? = 0
        set(value) {
            value ?: return
            // Reads field before it is overwritten, so the old page is unwired; if that page is no
            // longer laid out, getLayerViewAt returns null and nothing is cleared.
            clearCallbacks(getLayerViewAt(field))
            field = value
            layoutManager = linearLayoutManager
            // If the target page is not laid out yet, the next line finds no view. Example: moving
            // from 2 to 3 unwires page 2 and jumps to 3, and page 3 is then wired either here or
            // when it attaches.
            scrollToPosition(value)
            setCallbacks(getLayerViewAt(value))
        }

    /**
     * Null whenever the current index has no laid-out StoryLayer; the two accessors below behave
     * the same way.
     */
    val currentSwipeActionLayerItem: ActionSource?
        get() = getLayerViewAt(peltedorCurrentIndex)?.currentSwipeActionLayerItem

    val transparentLayersBitmap: Bitmap?
        get() = getLayerViewAt(peltedorCurrentIndex)?.transparentLayersBitmap

    val videoFile: File?
        get() = getLayerViewAt(peltedorCurrentIndex)?.videoFile

    /**
     * The same group is handed to every page in onBindViewHolder.
     */
    private var storyGroupItem: PeltedorGroupItem? = null

    // Every change is diffed against the previous list and dispatched to the adapter
    var stories: List<ProductRequestData> by Delegates.observable<List<ProductRequestData>>(ArrayList()) { _, old, new ->
        val containerAdapter = adapter as PeltedorLayerContainerAdapter
        // The adapter must be a PeltedorLayerContainerAdapter. The initial empty list does not run
        // this observer, so the init block can set the adapter later.
        DiffUtil.calculateDiff(StoriesDiffCallback(old, new, containerAdapter)).dispatchUpdatesTo(containerAdapter)
    }

    /**
     * Lazy, so the init block, the index setter and clearStories all share one manager instance.
     */
    private val linearLayoutManager by lazy {
        object : LinearLayoutManager(context, HORIZONTAL, false) {}
    }

    /**
     * Returns null for a null index, a layout manager that is not linear, a position that is not
     * laid out, or a view that is not a StoryLayer.
     */
    fun getLayerViewAt(index: Int?): StoryLayer? {
        index ?: return null
        val layoutManager = (this.layoutManager as? LinearLayoutManager) ?: return null
        return layoutManager.findViewByPosition(index) as? StoryLayer
    }

    /**
     * The group is stored before stories changes, so pages bound after the diff see the new group.
     * A null group, or one without stories, yields an empty list, and the diff removes every page.
     */
    internal fun setupGroupItem(groupItem: PeltedorGroupItem?) {
        storyGroupItem = groupItem
        stories = groupItem?.stories?.let {
            ArrayList(it)
        } ?: ArrayList()
    }

    inner class PeltedorLayerContainerAdapter :
        Adapter<PeltedorLayerContainerAdapter.LayerViewHolder>() {
        inner class LayerViewHolder(val layerView: StoryLayer) : ViewHolder(
            layerView
        )

        /**
         * Delegates.observable runs its handler after the new list is stored, so during dispatch
         * the count already matches the new list.
         */
        override fun getItemCount(): Int {
            return stories.size
        }

        /**
         * Only the group is set here; the story itself is bound in onViewAttachedToWindow.
         */
        override fun onBindViewHolder(holder: LayerViewHolder, position: Int) {
            holder.layerView.peltedorGroupItem = storyGroupItem
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LayerViewHolder {
            val layerView = StoryLayer(context, peltedorConfig, localizedStringResolver).apply {
                onProductsRequested = { peltedorGroupItem: PeltedorGroupItem, requestData: ProductRequestData ->
                    this@PeltedorLayerContainerRecyclerView.onProductsRequested?.invoke(peltedorGroupItem, requestData)
                }
            }

            // MATCH_PARENT in both dimensions, built through reflection
            layerView.layoutParams = ViewGroup.LayoutParams::class.java
                .getConstructor(Integer.TYPE, Integer.TYPE)
                .newInstance(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            return LayerViewHolder(layerView)
        }

        override fun onViewAttachedToWindow(holder: LayerViewHolder) {
            val layerView = holder.layerView
            super.onViewAttachedToWindow(holder)
            // This local holds the ProductRequestData at the holder's position, not the group
            // field of the same name. If there is none, the page is neither wired nor bound.
            val storyGroupItem = ListUtils.itemAtOrNull(holder.bindingAdapterPosition, stories) ?: return

            // This covers a peltedorCurrentIndex change made before this view existed.
            if (peltedorCurrentIndex == holder.bindingAdapterPosition) {
                setCallbacks(layerView)
            }

            layerView.bindStory(storyGroupItem)
        }

        /**
         * Every detached page loses its state and its callbacks, so an off-screen page can no
         * longer reach this container.
         */
        override fun onViewDetachedFromWindow(holder: LayerViewHolder) {
            super.onViewDetachedFromWindow(holder)
            val layerView = holder.layerView

            layerView.reset()
            clearCallbacks(layerView)
        }
    }

    init {
        id = R.id.st_peltedor_layer_container_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        setOnTouchListener(LayerTouchListener(this))
        setHasFixedSize(true)
        // With no view cache, pages that leave the screen are not kept aside for reuse at the same
        // position.
        setItemViewCacheSize(0)
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = ""
        layoutManager = linearLayoutManager
        this.isVerticalScrollBarEnabled = false
        this.isHorizontalScrollBarEnabled = false
        // Set after the layout manager; the stories observer casts adapter to this type on every
        // change.
        adapter = PeltedorLayerContainerAdapter()
        // This layout direction also decides which way the horizontal pages run.
        layoutDirection = peltedorConfig.layoutDirection.layoutDirection
    }

    /**
     * This reads every lateinit callback. All of them must be assigned before peltedorCurrentIndex
     * changes or the current layer attaches, otherwise an UninitializedPropertyAccessException is
     * thrown. onWishlistUpdate may be null.
     */
    private fun setCallbacks(layerView: StoryLayer?) {
        // A page that is not laid out is skipped here and wired later on attach.
        layerView ?: return

        layerView.onUserActionClicked = onUserActionClicked
        layerView.onUserReaction = onUserReaction
        layerView.onUserInteractionStarted = onUserInteractionStarted
        layerView.onUserInteractionEnded = onUserInteractionEnded
        layerView.onMetadataPartsReady = onMetadataPartsReady
        layerView.onAllLayersAdded = onAllLayersAdded
        layerView.onAllLayersLoaded = onAllLayersLoaded
        layerView.onLayerLoadFail = onLayerLoadFail
        layerView.onBufferStart = onBufferStart
        layerView.onBufferEnd = onBufferEnd
        layerView.onNextClick = onNextClick
        layerView.onSessionTimeUpdated = onSessionTimeUpdated
        layerView.onCompleted = onCompleted
        layerView.onLayerLoadBegin = onLayerLoadBegin
        layerView.onWishlistUpdate = onWishlistUpdate
    }

    companion object {
        private fun clearCallbacks(layerView: StoryLayer?) {
            layerView ?: return

            layerView.onUserActionClicked = null
            layerView.onUserReaction = null
            layerView.onUserInteractionStarted = null
            layerView.onUserInteractionEnded = null
            layerView.onMetadataPartsReady = null
            layerView.onAllLayersAdded = null
            layerView.onAllLayersLoaded = null
            layerView.onLayerLoadFail = null
            layerView.onBufferStart = null
            layerView.onBufferEnd = null
            layerView.onNextClick = null
            layerView.onSessionTimeUpdated = null
            layerView.onCompleted = null
            layerView.onLayerLoadBegin = null
            layerView.onWishlistUpdate = null
        }

        /**
         * Views are removed first, then the empty list makes the diff remove every item; for
         * example, three stories dispatch a removal of three items.
         */
        fun clearStories(peltedorLayerContainerRecyclerView: PeltedorLayerContainerRecyclerView) {
            peltedorLayerContainerRecyclerView.linearLayoutManager.removeAllViews()
            peltedorLayerContainerRecyclerView.stories = ArrayList()
        }
    }
}
