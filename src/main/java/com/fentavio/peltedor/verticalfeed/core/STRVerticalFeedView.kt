/*
 * Hosts a scrollable bar of group thumbnails and opens a full-screen dialog that plays the chosen
 * groups. Data comes in through refresh or fetchData, which ask NudgeController to fetch. Results
 * arrive in updateData, which posts to the main thread: the bar's adapter is updated and, when it
 * applies, new groups are merged into the open dialog. Opening goes through the private open,
 * which checks data and play mode and then calls showPreview; that builds the dialog once and
 * shows it through a PeltedorDialogFragment or directly, with dismissal returning through
 * onPeltedorDismissed. The flags isPeltedorPlaying and isInterrupted, the cached reelsDialog,
 * waitingOpenRequest and the saved orientation tie these paths together.
 */
package com.fentavio.peltedor.verticalfeed.core

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.e_2
import androidx.fragment.app.FragmentActivity
import peltedor.ad.PeltedorAdCarousel
import app.peltedor.reelslist.ListSettings
import collection.CompactSet
import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StoryGroupListOrientation
import com.fentavio.peltedor.ad.PeltedorAdViewProvider
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.ReelsData
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.storylypresenter.PeltedorDialogFragment
import com.fentavio.peltedor.verticalfeed.PeltedorVerticalFeedInit
import com.fentavio.peltedor.verticalfeed.VFPlayMode
import com.fentavio.peltedor.verticalfeed.listener.PeltedorVerticalFeedListener
import com.fentavio.peltedor.verticalfeed.listener.PeltedorVerticalFeedProductListener
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsListRecyclerView
import com.cymedor.android.R
import app.verticalfeed.view.VerticalFeedDialog
import fonts.EmojiFontRequest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.locale.LocalizedStringResolver
import logging.StorylyLogger
import app.network2.DataSource
import prefs.LoadCompletedEventPrefs
import prefs.OnScreenEventPrefs
import prefs.SeenStatePrefs
import peltedor.nudge.EventType
import peltedor.nudge.NudgeController
import peltedor.nudge.ProductListExtractor
import runnables.PostLayoutRunnable
import runnables.ProductUpdateRunnable
import peltedor.ui.SizeResolver
import sizing.ViewSize
import threading.ScrollRunnable
import tracking.CartEvent
import tracking.CartEventNotifier
import tracking.VerticalFeedMapper
import tracking.VisibilityChecker
import app.ui.ScreenUtils
import utils.TimeUtils
import utils.getActivity
import java.lang.ref.WeakReference
import java.util.Objects
import kotlin.properties.Delegates

/**
 * Abstract FrameLayout that owns the thumbnail bar, the playback dialog, the data controller and
 * the trackers; listeners and the ad provider are set through the plain accessors at the end of
 * the class.
 */
@Keep
abstract class STRVerticalFeedView : FrameLayout {
    /**
     * Receives loaded, shown, dismissed, failed, interaction and generic events; every call site
     * uses a safe call, so a null listener silently drops them.
     */
    private var peltedorVerticalFeedListener: PeltedorVerticalFeedListener? = null
    private var peltedorVerticalFeedAdViewProvider: PeltedorAdViewProvider? = null
    private var peltedorVerticalFeedProductListener: PeltedorVerticalFeedProductListener? = null
    /**
     * Created in showPreview only when the host is a FragmentActivity, and set back to null in
     * onPeltedorDismissed.
     */
    private var reelsDialogFragment: PeltedorDialogFragment? = null
    /**
     * Built lazily by setupDialog; kept across pauseStory so resumeStory can show it again, and
     * set back to null only on a real close.
     */
    internal var reelsDialog: VerticalFeedDialog? = null

    /**
     * Any assignment, even of an equal value, starts a PeltedorData fetch through refresh. The
     * initial value has a blank peltedor id, so open requests made before it is set are queued.
     */
    var peltedorVerticalFeedInit: PeltedorVerticalFeedInit by Delegates.observable(PeltedorVerticalFeedInit("")) { _, _, _ ->
        refresh()
    }

    /**
     * Per-peltedor storage, each created on first use from the view's context.
     */
    private val seenStateSharedPreferencesManager: SeenStatePrefs by lazy {
        SeenStatePrefs(context)
    }

    private val onScreenEventSharedPreferences: OnScreenEventPrefs by lazy {
        OnScreenEventPrefs(context)
    }

    private val loadCompletedEventSharedPreferences: LoadCompletedEventPrefs by lazy {
        LoadCompletedEventPrefs(context)
    }

    /**
     * Ad views are inserted through the dialog's item-added callback and destroyed on a real
     * close.
     */
    private val adViewManager: PeltedorAdCarousel by lazy {
        PeltedorAdCarousel(AdListenerCallback(this@STRVerticalFeedView), ItemAddedCallback(this@STRVerticalFeedView))
    }

    /**
     * Central data controller: it runs fetches, holds the loaded group state and owns the product
     * manager with its cart holder and wishlist.
     */
    private val reelsDataManager: NudgeController by lazy {
        NudgeController(context, this@STRVerticalFeedView)
    }

    private val visibilityChecker: VisibilityChecker by lazy {
        VisibilityChecker(context, this@STRVerticalFeedView)
    }

    /**
     * Sends the OnScreen and LoadCompleted events and is passed on to both the bar and the dialog.
     */
    private val reelsTracker: CartEventNotifier by lazy {
        CartEventNotifier(context, this@STRVerticalFeedView)
    }

    private val localizationManager: LocalizedStringResolver by lazy {
        LocalizedStringResolver(context)
    }

    /**
     * The observer runs on every assignment, including the reset to null in setupView, so the
     * visibility checker never keeps a removed bar.
     */
    private var _reelsListRecyclerView: ReelsListRecyclerView? by Delegates.observable<ReelsListRecyclerView?>(null) { _, _, _ ->
        visibilityChecker.recyclerView = _reelsListRecyclerView
    }

    /**
     * getReelsListRecyclerView returns null until this is set, so no bar exists without settings.
     */
    internal var settings: ListSettings? = null
    /**
     * Replaced in setupView and through setActivity; showPreview gives up when it no longer holds
     * an Activity.
     */
    private var activity: WeakReference<Activity>? = null
    /**
     * The activity's requested orientation before updateOrientation forced portrait; null means
     * there is nothing to restore.
     */
    private var previousRequestedOrientation: Int? = null
    /**
     * Index of a group tapped while not in portrait; onSaveInstanceState turns it into a group id
     * so a restore can reopen that group.
     */
    private var previousSelectedPeltedorGroupIndex: Int? = null
    /**
     * True from the moment showPreview commits to showing until onPeltedorDismissed; open and
     * showExternalActionView depend on it.
     */
    private var isPeltedorPlaying = false
    /**
     * Set by pauseStory and cleared by resumeStory and showPreview; it selects the paused path in
     * onPeltedorDismissed.
     */
    private var isInterrupted = false

    /**
     * Its resolveWidth and resolveHeight flags decide in setupView which of this view's dimensions
     * are overwritten.
     */
    private val sizeResolver: SizeResolver by lazy {
        SizeResolver().apply {
            callback = ScreenDismissHandler(this@STRVerticalFeedView)
        }
    }

    /**
     * Holds the last Uri given to open(payload); it is written before the open is posted.
     */
    private var deepLinkPayload: Uri? = null
    private var waitingOpenRequest: OpenStoryRequest? = null

    /**
     * Screen bounds are updated first, and motion event splitting is turned off, so a touch
     * gesture goes to one child only. The activity is taken from the context and may be null
     * inside the reference.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        ScreenUtils.updateScreenRect(context)

        this.isMotionEventSplittingEnabled = false
        this.activity = WeakReference<Activity>(context.getActivity())

        setupEmojiCompat()
    }

    /**
     * Arguments of the private open, stored while data is missing so dispatchLoadedGroups can
     * replay the exact call.
     */
    internal data class OpenStoryRequest(
        val storyGroupId: String,
        val storyId: String?,
        val play: VFPlayMode,
        val internalCall: Boolean,
    )

    /**
     * Runs when either the fragment or the plain dialog is dismissed. When paused, seen state,
     * ads, the dialog and the cart callback are kept so resumeStory can show the same content; on
     * a real close they are saved or cleared.
     */
    private fun onPeltedorDismissed(
    ) {
        getReelsListRecyclerView()?.releaseVideos()
        if (!this.isInterrupted) {
            // Seen state is saved from the dialog's groups, and a SeenStateUpdate fetch is started
            // so the bar can show what was watched.
            seenStateSharedPreferencesManager.saveSeenState(this.reelsDialog?.getGroupItems() ?: emptyList())
            reelsDataManager.fetch(EventType.SeenStateUpdate, null, null)
            adViewManager.destroyAdViews()
        }

        reelsDialogFragment?.dismissAllFragments()
        reelsDialogFragment = null

        /**
         * Restores the orientation saved by updateOrientation, if there is one, on both the paused
         * and the real-close path.
         */
        revertOrientation()

        this.isPeltedorPlaying = false

        /**
         * The listener hears of the dismissal on both paths, so a pause also reports
         * verticalFeedDismissed.
         */
        peltedorVerticalFeedListener?.verticalFeedDismissed(
            this@STRVerticalFeedView,
        )

        if (!this.isInterrupted) {
            this.reelsDialog = null
            reelsDataManager.productManager.cartHolder.get().onCartChanged = null
        }
    }

    /**
     * Every failure in open goes through here; with no listener the message is lost.
     */
    private fun onStoryShowFailed(
        errorMessage: String,
    ) {
        peltedorVerticalFeedListener?.verticalFeedShowFailed(
            this,
            errorMessage,
        )
    }

    /**
     * Runs on the main thread via updateData. The bar always gets the new list; the open dialog is
     * changed only for a ConditionalDataUpdate while it plays in Default mode.
     */
    private fun updateDataOnMain(
        view: STRVerticalFeedView,
        reelsData: ReelsData?,
        list: List<PeltedorGroupItem?>,
        requestType: EventType
    ) {
        view.peltedorVerticalFeedInit.config.peltedorStyle = reelsData?.peltedorStyle
        view.getReelsListRecyclerView()?.peltedorAdapterData = list

        val currentDialog = view.reelsDialog
        if (currentDialog != null && currentDialog.isShowing) {
            // A dialog without a play mode counts as Default.
            val reelsDialogCurrentPlayMode: VFPlayMode = currentDialog.selectedPlayMode ?: VFPlayMode.Default
            if (requestType == EventType.ConditionalDataUpdate && reelsDialogCurrentPlayMode == VFPlayMode.Default) {
                val family = ArrayList<PeltedorGroupItem>(list.filterNotNull())

                // Groups that are not yet part of the open dialog
                val oldItems: MutableSet<String> = currentDialog.getGroupItems().map(PeltedorGroupItem::id).toMutableSet()
                // Only groups whose id is missing from the dialog are added; groups that
                // disappeared from the new data stay in the dialog.
                val newReleaseGroupItems: MutableList<PeltedorGroupItem> = family.filter {
                    !oldItems.contains(it.id)
                }.toMutableList()

                val activeGroupItems: List<PeltedorGroupItem> = currentDialog.getGroupItems()
                val sortedList = ArrayList(activeGroupItems.toMutableList())

                // Pinned groups keep their index and are inserted back last
                val mappedListOfPinnedWithIndex = mutableListOf<Pair<Int, PeltedorGroupItem>>()
                sortedList.forEachIndexed { index, it: PeltedorGroupItem ->
                    if (it.isPinned) {
                        mappedListOfPinnedWithIndex.add(Pair(index, it))
                    }
                }
                val sortedListWithoutPinned = sortedList.filter { !it.isPinned }
                val sortedAsyncList: ArrayList<PeltedorGroupItem> = ArrayList(sortedListWithoutPinned)
                newReleaseGroupItems.forEach {
                    val position = it.position
                    // A new group without a position, or with one past the end, is appended.
                    if (position == null || position >= sortedAsyncList.size) {
                        sortedAsyncList.add(it)
                    } else {
                        sortedAsyncList.add(position, it)
                    }
                }

                // Pinned groups are reinserted in rising order of their old index, so each earlier
                // reinsertion restores the slots the later ones expect; an index past the end
                // appends.
                mappedListOfPinnedWithIndex.forEach {
                    when (it.first >= sortedAsyncList.size) {
                        true -> sortedAsyncList.add(it.second)
                        else -> sortedAsyncList.add(it.first, it.second)
                    }
                }
                // Assigning replaces the dialog's whole list with the merged one.
                currentDialog.peltedorGroupItems = sortedAsyncList
            }
        }
    }

    /**
     * May be called from any thread: the adapter data is built here and all view work is posted to
     * the main looper.
     */
    internal fun updateData(reelsData: ReelsData?, requestType: EventType) {
        val groupItems = reelsData?.peltedorGroupItems ?: emptyList()
        // Four empty placeholders are shown while there is no data
        val adapterData: List<PeltedorGroupItem?> = if (groupItems.isEmpty()) {
            // With no groups, four null entries are used as placeholders so the bar shows empty
            // cells.
            val rangeList = IntArray(4) { it }.toList()
            rangeList.map { null }
        } else {
            groupItems
        }

        Handler(Looper.getMainLooper()).post {
            updateDataOnMain(this@STRVerticalFeedView, reelsData, adapterData, requestType)
        }
    }

    /**
     * Core open routine. It returns true both when showing starts and when the request is queued;
     * false only after reporting a failure through onStoryShowFailed.
     */
    private fun open(
        storyGroupId: String,
        storyId: String?,
        play: VFPlayMode,
        internalCall: Boolean,
    ): Boolean {
        // A null result means groups have not been loaded yet; an empty list means a load returned
        // nothing.
        val groups = reelsDataManager.groupItemsState.read(ProductListExtractor)
        // Until a peltedor id is set and groups are loaded, the request is stored and true is
        // returned. Only the latest request is kept, and dispatchLoadedGroups replays it after the
        // next load.
        if (peltedorVerticalFeedInit.peltedorId.isBlank() || groups == null) {
            waitingOpenRequest = OpenStoryRequest(
                storyGroupId = storyGroupId,
                storyId = storyId,
                play = play,
                internalCall = internalCall,
            )
            return true
        }

        if (groups.isEmpty()) {
            onStoryShowFailed("Vertical feed cannot be played due to empty data")
            return false
        }

        // A second open while the dialog is showing is refused rather than replacing the current
        // playback.
        if (isPeltedorPlaying) {
            onStoryShowFailed("Vertical feed is already showing")
            return false
        }

        // groupIndex is the group's position in the full loaded list and is used as the start
        // index in Default mode.
        val (groupIndex, group: PeltedorGroupItem) = groups.withIndex().firstOrNull {
            it.value.id == storyGroupId
        } ?: run {
            onStoryShowFailed(errorMessage = "Vertical feed cannot be played due to invalid/inactive vertical feed group")
            return false
        }

        // Inactive items are dropped before the item is chosen, so they can never be a start
        // point.
        val activeProductList = ArrayList<PeltedorItem>(group.peltedorItems.filter { it.isActive })

        // productIndex counts only active items, so it can differ from the item's index in
        // group.peltedorItems.
        val product: Pair<Int, PeltedorItem> = activeProductList.withIndex().firstOrNull {
            it.value.id == storyId
        }?.let {
            Pair(it.index, it.value)
        } ?: run {
            if (storyId == null && play != VFPlayMode.Feed) {
                val firstActiveProductIndex: IndexedValue<PeltedorItem>? = activeProductList.withIndex().firstOrNull {
                    !it.value.seen
                }

                (firstActiveProductIndex
                    ?.let { Pair(it.index, it.value) }
                    ?: activeProductList.firstOrNull()?.let { Pair(0, it) }
                    ?: run {
                    onStoryShowFailed("Vertical feed cannot be played due to invalid/inactive vertical feed item")
                    return false
                })
            } else {
                onStoryShowFailed("Vertical feed cannot be played due to invalid/inactive vertical feed item")
                return false
            }
        }

        val (productIndex, productToKeep) = product

        // FeedGroup plays only this group from the chosen item; Feed cuts the group's items down
        // to that single item; Default plays all groups from this group and item; any other mode
        // starts at the first group and leaves startIndex unchanged.
        val (groupIndexToUse, groupsToUse) = when (play) {
            VFPlayMode.FeedGroup -> {
                group.startIndex = productIndex
                0 to listOf(group)
            }

            VFPlayMode.Feed -> {
                // This changes the shared group object itself, so the group keeps only this item
                // afterwards.
                group.updatePeltedorItems(mutableListOf(productToKeep))
                group.startIndex = 0
                0 to listOf(group)
            }

            VFPlayMode.Default -> {
                group.startIndex = productIndex
                groupIndex to groups
            }

            else -> {
                0 to groups
            }
        }

        // Reached only after every check passed, so the replay in dispatchLoadedGroups stops once
        // a request is shown.
        waitingOpenRequest = null

        showPreview(
            selectedIndex = groupIndexToUse,
            peltedorGroupItems = groupsToUse,
            playMode = play,
        )

        // True here means showPreview was called; showPreview can still stop when the activity is
        // gone.
        return true
    }

    /**
     * Opens Peltedor experience for given [groupId].
     *
     * @param groupId Story group id.
     * @param storyId Story id.
     */
    fun open(
        groupId: String,
        storyId: String?,
    ): Boolean {
        // Goes through the three-argument overload, so the work is posted and the result is always
        // true.
        return open(
            groupId = groupId,
            storyId = storyId,
            play = VFPlayMode.Default,
        )
    }

    /**
     * Opens Peltedor experience for given [groupId].
     *
     * @param groupId Story group id.
     */
    fun open(
        groupId: String,
    ): Boolean {
        // Same as the overload above with no story id, so the first unseen active item is chosen.
        return open(
            groupId = groupId,
            storyId = null,
            play = VFPlayMode.Default,
        )
    }

    /**
     * Opens Peltedor experience for given [groupId].
     *
     * @param groupId Story group id.
     * @param storyId Story id.
     * @param play Play mode.
     */
    fun open(
        groupId: String,
        storyId: String?,
        play: VFPlayMode,
    ): Boolean {
        // The real open runs later on the main looper and its result is discarded, so true only
        // means the request was posted; failures surface through verticalFeedShowFailed.
        Handler(Looper.getMainLooper()).post {
            open(
                storyGroupId = groupId,
                storyId = storyId,
                play = play,
                internalCall = false,
            )
        }
        return true
    }

    /**
     * Opens from a link whose query holds the group id in g, an optional item id in s and a play
     * mode in play.
     */
    fun open(
        payload: Uri,
    ): Boolean {
        val sanitizer = UrlQuerySanitizer(payload.toString())

        // Returns false only when g is missing. Example: a link with only g=abc gives storyId null
        // and play "default", which goes to VFPlayMode.getFromValue.
        val groupId = sanitizer.getValue("g") ?: return false
        val storyId = sanitizer.getValue("s")
        val play = sanitizer.getValue("play") ?: "default"

        val groupPlayMode = VFPlayMode.getFromValue(play)

        this.deepLinkPayload = payload
        // This post is followed by a second post inside the three-argument open, so the open runs
        // two main-loop turns later.
        Handler(Looper.getMainLooper()).post {
            open(
                groupId = groupId,
                storyId = storyId,
                play = groupPlayMode,
            )
        }
        return true
    }

    /**
     * The products are grouped by productGroupId and stored under the productGroups lock in
     * onStart, before the ProductDataUpdate fetch goes on.
     */
    fun hydrateProducts(products: List<STRProductItem>) {
        fetchData(requestType = EventType.ProductDataUpdate, onStart = {
            val productItems = products.groupBy { it.productGroupId }
            val productGroups = reelsDataManager.productManager.productGroups
            synchronized(productGroups) {
                productGroups.value = productItems
            }
        })
    }

    /**
     * Null entries are skipped; only product ids are added to the wishlist, and no fetch is
     * started.
     */
    fun hydrateWishlist(products: List<STRProductItem?>) {
        products.forEach { product ->
            val productManager = reelsDataManager.productManager
            if (product == null) {
                return@forEach
            }
            productManager.wishlist.get().add(product.productId)
        }
    }

    /**
     * Passing false leads to a real close in onPeltedorDismissed unless a pause flag is still set.
     */
    fun closeStory(animationResId: Int? = null) {
        reelsDialog?.dismiss(false, animationResId)
    }

    fun pauseStory(animationResId: Int? = null) {
        // This flag is set before dismissing so that onPeltedorDismissed takes the paused path and
        // keeps the dialog.
        this.isInterrupted = true
        reelsDialog?.dismiss(true, animationResId)
    }

    /**
     * Also triggered by every assignment of peltedorVerticalFeedInit.
     */
    fun refresh() {
        fetchData(requestType = EventType.PeltedorData)
    }

    /**
     * Works only after pauseStory; the flag is cleared first so a second resume does nothing. The
     * reshow is posted and skipped if playing has already started again or no group is selected,
     * then the dialog's own groups are reused with isPaused set.
     */
    fun resumeStory(animationResId: Int? = null) {
        if (!this.isInterrupted) {
            return
        }
        this.isInterrupted = false

        reelsDialog?.let { dialog ->
            Handler(Looper.getMainLooper()).post {
                if (this.isPeltedorPlaying) {
                    return@post
                }

                val selectedGroupIndex: Int = dialog.getGroupRecyclerView().selectedPeltedorGroupIndex
                    ?: return@post

                showPreview(
                    selectedIndex = selectedGroupIndex,
                    peltedorGroupItems = null,
                    playMode = null,
                    animationResId = animationResId,
                    isPaused = true,
                )
            }
        }
    }

    /**
     * The cart is stored in the shared holder and pushed to the open dialog through the callback
     * set in setupDialog; with no dialog the callback is null.
     */
    fun updateCart(cart: STRCart) {
        val cartHolder = reelsDataManager.productManager.cartHolder.get()
        cartHolder.cart = cart
        cartHolder.onCartChanged?.invoke(cart)
    }

    /**
     * Acts only while playing and when no external view is attached yet. The selected group is
     * paused, its action controls are hidden, and the view covers the whole dialog container.
     */
    fun showExternalActionView(
        externalActionView: View,
    ) {
        if (this.isPeltedorPlaying) {
            val dialog = reelsDialog
            if (dialog != null && dialog.externalActionView == null) {
                dialog.externalActionView = externalActionView
                dialog.getGroupRecyclerView().pauseSelectedGroup()
                val groupRecyclerView = dialog.getGroupRecyclerView()
                val selectedGroup = groupRecyclerView.getGroupViewAt(groupRecyclerView.selectedPeltedorGroupIndex)
                selectedGroup?.actionManager?.hide()

                dialog.binding.container.addView(externalActionView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * Fragments exist only when the host is a FragmentActivity, which is the case showPreview uses
     * for the fragment path.
     */
    fun dismissAllExternalFragment() {
        if ((activity?.get()) is FragmentActivity) {
            reelsDialogFragment?.dismissAllFragments()
        }
    }

    /**
     * Reverses showExternalActionView: the view is removed, the dialog is told, and the slot is
     * cleared so another view can be shown.
     */
    fun dismissExternalActionView() {
        val dialog = reelsDialog
        if ((isPeltedorPlaying) && dialog != null) {
            val externalActionView = dialog.externalActionView ?: return
            dialog.binding.container.removeView(externalActionView)
            dialog.onExternalActionViewDismissed()
            dialog.externalActionView = null
        }
    }

    fun dismissExternalFragment() {
        if ((activity?.get()) is FragmentActivity) {
            reelsDialogFragment?.dismissLatestFragment()
        }
    }

    /**
     * The last trigger time is stored per peltedor id; a value that is not a Long counts as never
     * tracked. The new time is written before the event is sent.
     */
    private fun trackOnScreenEvent() {
        // Skip when the on-screen event was already tracked recently
        val lastOnScreenTriggeredAt = onScreenEventSharedPreferences.read(this.peltedorVerticalFeedInit.peltedorId)
        if (lastOnScreenTriggeredAt is Long && TimeUtils.isRecent(lastOnScreenTriggeredAt)) {
            return
        }

        onScreenEventSharedPreferences.write(
            System.currentTimeMillis(),
            this.peltedorVerticalFeedInit.peltedorId,
        )

        reelsTracker.track(
            CartEvent.OnScreen,
            null,
        )
    }

    private fun trackLoadCompletedEvent(
        responseDataSource: DataSource,
        startTime: Long,
        requestType: EventType,
    ) {
        // The load-completed event is sent at most once per request type and peltedor id. The mark
        // is written before sending.
        if (loadCompletedEventSharedPreferences.isTracked(requestType, peltedorVerticalFeedInit.peltedorId)) {
            return
        }

        loadCompletedEventSharedPreferences.markTracked(
            startTime,
            requestType,
            peltedorVerticalFeedInit.peltedorId,
        )

        // Example: startTime 1000 and a current time of 1350 give p_d 350, the milliseconds
        // between request start and tracking.
        val payload = JsonObject(
            mapOf(
                "d_s" to JsonPrimitive(responseDataSource.value),
                "r_t" to JsonPrimitive(requestType.name),
                "p_d" to JsonPrimitive(System.currentTimeMillis() - startTime),
            ),
        )

        reelsTracker.track(
            CartEvent.LoadCompleted,
            payload,
        )
    }

    /**
     * Sends the tracking events, converts the groups and posts dispatchLoadedGroups. After a
     * PeltedorData load with product information, a ProductFallbackUpdate fetch follows, whose
     * completion posts a ProductUpdateRunnable.
     */
    private fun loadData(
        groupItems: List<PeltedorGroupItem>,
        requestType: EventType,
        source: DataSource,
        startTime: Long,
    ) {
        trackOnScreenEvent()
        trackLoadCompletedEvent(
            responseDataSource = source,
            requestType = requestType,
            startTime = startTime,
        )

        // The conversion to StoryGroup happens on the calling thread; only the dispatch is posted.
        val storyGroups = ArrayList(groupItems.map { it.toStoryGroup() })
        Handler(Looper.getMainLooper()).post {
            dispatchLoadedGroups(this, storyGroups, source)
        }

        if (reelsDataManager.productInformationList.isNotEmpty() && requestType == EventType.PeltedorData) {
            fetchData(
                requestType = EventType.ProductFallbackUpdate,
                onStart = null,
                onComplete = {
                    val products = reelsDataManager.productInformationList
                    Handler(Looper.getMainLooper()).post(ProductUpdateRunnable(this, products))
                },
            )
        }
    }

    /**
     * Builds the playback dialog with the activity, falling back to the context, and wires its
     * callbacks: ad insertion, action clicks, user interaction, condition and product updates, and
     * wishlist events.
     */
    private fun setupDialog() {
        val reelsDialog = VerticalFeedDialog(
            Objects.requireNonNull(activity?.get() ?: context),
            reelsTracker,
            peltedorVerticalFeedInit.config,
            localizationManager,
            { groupItem ->
                adViewManager.addReelItem(groupItem)
            },
            { story ->
                peltedorVerticalFeedListener?.verticalFeedActionClicked(
                    this@STRVerticalFeedView,
                    VerticalFeedMapper.mapStory(story),
                )
            },
            { groupItem, story, storyComponent ->
                peltedorVerticalFeedListener?.verticalFeedUserInteracted(
                    this@STRVerticalFeedView,
                    VerticalFeedMapper.mapGroup(groupItem),
                    VerticalFeedMapper.mapStory(story),
                    VerticalFeedMapper.mapComponent(storyComponent),
                )
                reelsDataManager.handleUserInteraction(storyComponent, this.reelsDialog?.getGroupItems())
            },
            reelsDataManager::updateStoryCondition,
            reelsDataManager::updateStoryProducts,
            { event, product, onSuccess, onFail ->
                val callback = CallbackHolder(this@STRVerticalFeedView, onSuccess)
                peltedorVerticalFeedProductListener?.verticalFeedUpdateWishlistEvent(
                    this@STRVerticalFeedView,
                    product,
                    VerticalFeedMapper.mapEvent(event),
                    callback,
                    onFail,
                )
            },
        )

        // The dialog starts with whatever cart the holder has at creation time.
        reelsDialog.cart = reelsDataManager.productManager.cartHolder.get()
            .cart

        // Each new dialog replaces the cart callback, so updateCart reaches only the current
        // dialog. onPeltedorDismissed clears the callback on a real close.
        reelsDataManager.productManager.cartHolder.get().onCartChanged = {
            reelsDialog.cart = it
        }

        this.reelsDialog = reelsDialog
    }

    /**
     * Built once and cached while settings exist; setupView drops the cache to force a rebuild
     * with the current config and settings.
     */
    fun getReelsListRecyclerView(): ReelsListRecyclerView? {
        val currentSettings = this.settings ?: return null
        if (_reelsListRecyclerView == null) {
            _reelsListRecyclerView = ReelsListRecyclerView(
                Objects.requireNonNull(context),
                peltedorVerticalFeedInit.config,
                currentSettings,
                reelsTracker,
                localizationManager,
            ).apply {
                // Every tap forces portrait. The dialog opens right away only if the screen is
                // already portrait and nothing is playing; otherwise updateOrientation keeps the
                // index for save and restore.
                onPeltedorGroupSelected = { _, index ->
                    this@STRVerticalFeedView.updateOrientation(index)
                    if (this@STRVerticalFeedView.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (!this@STRVerticalFeedView.isPeltedorPlaying) {
                            // Cleared so a later save does not reopen a group that was already
                            // shown.
                            this@STRVerticalFeedView.previousSelectedPeltedorGroupIndex = null
                            this@STRVerticalFeedView.showPreview(selectedIndex = index, peltedorGroupItems = null, isPaused = false)
                        }
                    }
                }
                onVisibilityCheck = {
                    visibilityChecker.checkVisibility()
                }
                onBarViewed = {
                    reelsDataManager.trackBarViewed()
                }
            }
        }

        return _reelsListRecyclerView
    }

    /**
     * Rebuilds the bar and carries over its data. Copies of the non-null items are kept, or four
     * placeholders if there are none; previousData is null when no bar could be built.
     */
    internal fun setupView() {
        val previousData = getReelsListRecyclerView()?.let {
            val list = it.peltedorGroupItems
                .mapNotNull { item ->
                    item?.copy()
                }
                .takeIf { items -> items.isNotEmpty() }

            if (list == null) {
                IntArray(4) { index -> index }.toList().map { null }
            } else {
                list
            }
        }

        // The old bar is detached and the cache dropped, so the next call creates a new one.
        getReelsListRecyclerView()?.let { removeView(it) }
        _reelsListRecyclerView = null

        getReelsListRecyclerView()?.let { recyclerView ->
            val inspectorSettings = settings ?: return
            val layoutInfo = inspectorSettings.layout
            val layoutOrientation = layoutInfo.orientation

            (recyclerView.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                if (layoutOrientation == StoryGroupListOrientation.Horizontal) {
                    params.topMargin = layoutInfo.topMargin
                    params.bottomMargin = layoutInfo.bottomMargin
                } else {
                    params.marginStart = layoutInfo.startMargin
                    params.marginEnd = layoutInfo.endMargin
                }
            }

            val layoutParams = layoutParams

            // An explicit size wins for each dimension the size resolver marks. Without one, the
            // cross axis wraps its content. Example: a horizontal bar with no size and
            // resolveHeight set gets a height of WRAP_CONTENT.
            val size = inspectorSettings.size?.size
            if (size != null) {
                if (sizeResolver.resolveHeight && layoutParams != null) {
                    layoutParams.height = size.height.toInt()
                }
                if (sizeResolver.resolveWidth && layoutParams != null) {
                    layoutParams.width = size.width.toInt()
                }
            } else {
                if (layoutOrientation == StoryGroupListOrientation.Horizontal && sizeResolver.resolveHeight && layoutParams != null) {
                    layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
                }

                if (layoutOrientation == StoryGroupListOrientation.Vertical && sizeResolver.resolveWidth && layoutParams != null) {
                    layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
                }
            }

            layoutParams?.let {
                // Assigning the params back is what makes the changed size take effect.
                this.layoutParams = it
            }

            addView(recyclerView)
            // The view's own content description is used if set, otherwise the default string
            // resource.
            recyclerView.contentDescription = contentDescription ?: resources.getString(R.string.st_desc_story_bar_default)

            activity = WeakReference(context.getActivity())
            // The carried-over data is applied only after the bar is attached.
            recyclerView.peltedorAdapterData = previousData ?: listOf()
        }
    }

    /**
     * One-shot show listener for the plain-dialog path: it reports the show, hands over the
     * groups, play mode and selected index, and schedules a scroll after 150 ms. The listener
     * removes itself.
     */
    private fun showPreviewShown(
        view: STRVerticalFeedView,
        list: List<PeltedorGroupItem>,
        playMode: VFPlayMode?,
        selectedIndex: Int,
    ) {
        view.peltedorVerticalFeedListener?.verticalFeedShown(
            view,
        )

        view.reelsDialog?.peltedorGroupItems = ArrayList(list)

        view.reelsDialog?.apply {
            selectedPlayMode = playMode
            val rv = getGroupRecyclerView()
            rv.selectedPeltedorGroupIndex = selectedIndex
            Handler(Looper.getMainLooper()).postDelayed(ScrollRunnable(rv, 2), 150L)
        }

        view.reelsDialog?.setOnShowListener(null)
    }

    /**
     * The listener is removed after use; each showPreview on this path installs a new one.
     */
    private fun showPreviewDismissed(
        view: STRVerticalFeedView,
    ) {
        view.onPeltedorDismissed()
        view.reelsDialog?.setOnDismissListener(null)
    }

    /**
     * Shows or re-shows the dialog. With isPaused the dialog's current groups are reused;
     * otherwise the groups are prepared around selectedIndex.
     */
    private fun showPreview(
        selectedIndex: Int,
        peltedorGroupItems: List<PeltedorGroupItem>? = null,
        playMode: VFPlayMode? = null,
        animationResId: Int? = null,
        isPaused: Boolean = false,
    ) {
        getReelsListRecyclerView()?.pauseVideos()
        isInterrupted = false

        // -1 is rejected before any dialog is built, and the stack is dumped to the log.
        if (selectedIndex == -1) {
            StorylyLogger.logError("Invalid index to show story.")
            Thread.dumpStack()
            return
        }

        // A paused dialog is reused; a new one is built only after a real close has set the field
        // to null.
        if (this.reelsDialog == null) {
            setupDialog()
        }

        val groupItemList = if (!isPaused) {
            // Uses the passed groups, otherwise the non-null groups from the bar, otherwise
            // nothing; prepareGroupItems receives these along with the selected index.
            val allGroups = peltedorGroupItems
                ?: getReelsListRecyclerView()?.peltedorGroupItems?.filterNotNull()
                ?: emptyList()

            reelsDataManager.prepareGroupItems(
                selectedIndex,
                allGroups,
            )
        } else {
            reelsDialog?.getGroupItems()
                ?: getReelsListRecyclerView()?.peltedorGroupItems?.filterNotNull()
                ?: listOf()
        }

        // Ads are loaded for the same list and index that will be shown.
        adViewManager.loadAds(
            reelsDataManager.reelsDataState.get()?.adData,
            groupItemList,
            selectedIndex,
        )

        // A given animation resource replaces the default window animation for this showing.
        animationResId?.also {
            reelsDialog?.window?.setWindowAnimations(it)
        } ?: reelsDialog?.window?.setWindowAnimations(R.style.PeltedorDialogWindowAnimation)

        // When the activity is gone, the method returns before isPeltedorPlaying is set, so a later
        // open is not rejected as already showing.
        val activity = this.activity?.get()
        if (activity == null) {
            StorylyLogger.logWarning("WeakReference does not hold an Activity")
            return
        }

        if (activity.isDestroyed || activity.isFinishing) {
            StorylyLogger.logError("Activity states are isDestroyed:${activity.isDestroyed} isFinishing:${activity.isFinishing}")
            revertOrientation()
            return
        }
        // Set before the dialog is shown so that a reentrant open is refused while showing is in
        // progress.
        isPeltedorPlaying = true
        if (activity is FragmentActivity) {
            // The fragment holds weak references to the dialog and its root. Its start hook does
            // the same work as showPreviewShown once and then clears itself; its dismiss hook
            // calls onPeltedorDismissed every time.
            reelsDialogFragment = PeltedorDialogFragment().apply {
                internalPeltedorDialog = WeakReference(reelsDialog)
                internalRootView = WeakReference(reelsDialog?.binding?.root)
                onFragmentStart = {
                    peltedorVerticalFeedListener?.verticalFeedShown(
                        this@STRVerticalFeedView,
                    )
                    reelsDialog?.peltedorGroupItems = ArrayList(groupItemList)
                    reelsDialog?.apply {
                        selectedPlayMode = playMode
                        val rv = getGroupRecyclerView()
                        rv.selectedPeltedorGroupIndex = selectedIndex
                        Handler(Looper.getMainLooper()).postDelayed(ScrollRunnable(rv, 2), 150L)
                    }

                    onFragmentStart = null
                }

                onFragmentDismiss = {
                    onPeltedorDismissed()
                }
            }
            reelsDialogFragment?.show(activity.supportFragmentManager.beginTransaction(), "PeltedorDialogFragment")
        } else {
            // Non-fragment hosts show the dialog directly with fresh show and dismiss listeners.
            reelsDialog?.apply {
                setOnShowListener {
                    showPreviewShown(
                        this@STRVerticalFeedView,
                        groupItemList,
                        playMode,
                        selectedIndex,
                    )
                }

                setOnDismissListener {
                    showPreviewDismissed(
                        this@STRVerticalFeedView,
                    )
                }

                show()
            }
        }
    }

    /**
     * Maps each part to the public model; a null group, story or component is forwarded as null.
     */
    internal fun onVerticalFeedEvent(
        event: PeltedorEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?,
    ) {
        peltedorVerticalFeedListener?.verticalFeedEvent(
            this@STRVerticalFeedView,
            VerticalFeedMapper.mapEvent(event),
            storyGroup?.let { VerticalFeedMapper.mapGroup(it) },
            story?.let { VerticalFeedMapper.mapStory(it) },
            storyComponent?.let { VerticalFeedMapper.mapComponent(it) },
        )
    }

    /**
     * Cart changes are sent to the product listener with a wrapper that applies the returned cart
     * through updateCart before onSuccess; a null cart skips the update but still calls onSuccess.
     * Other events go to the generic product event.
     */
    internal fun onVerticalFeedProductEvent(
        event: PeltedorEvent,
        onSuccess: ((STRCart?) -> Unit)?,
        onFail: ((STRCartEventResult) -> Unit)?,
        cart: STRCart,
        change: STRCartItem,
    ) {
        when (event) {
            PeltedorEvent.StoryProductUpdated,
            PeltedorEvent.StoryProductAdded,
            PeltedorEvent.StoryProductRemoved,
            -> {
                val onCartUpdated: ((STRCart?) -> Unit) = { currentCart: STRCart? ->
                    if (currentCart != null) {
                        updateCart(currentCart)
                    }
                    onSuccess?.invoke(currentCart)
                }

                peltedorVerticalFeedProductListener?.verticalFeedUpdateCartEvent(
                    this@STRVerticalFeedView,
                    VerticalFeedMapper.mapEvent(event),
                    cart,
                    change,
                    onCartUpdated,
                    onFail,
                )
            }

            else -> {
                peltedorVerticalFeedProductListener?.verticalFeedEvent(
                    this@STRVerticalFeedView,
                    VerticalFeedMapper.mapEvent(event),
                )
            }
        }
    }

    /**
     * Reports the loaded groups first and then replays the queued open, if there is one.
     */
    private fun dispatchLoadedGroups(
        view: STRVerticalFeedView,
        list: List<StoryGroup>,
        source: DataSource,
    ) {
        view.peltedorVerticalFeedListener?.verticalFeedLoaded(
            view,
            ArrayList(list.map { VerticalFeedMapper.mapGroup(it) }),
            source.toPublicSource(),
        )

        val waitingOpenRequest = view.waitingOpenRequest
            ?: return
        view.open(
            storyGroupId = waitingOpenRequest.storyGroupId,
            storyId = waitingOpenRequest.storyId,
            play = waitingOpenRequest.play,
            internalCall = waitingOpenRequest.internalCall,
        )
    }

    /**
     * The completion always posts a PostLayoutRunnable to this view's queue before running
     * onComplete.
     */
    private fun fetchData(
        requestType: EventType,
        onStart: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
    ) {
        reelsDataManager.fetch(
            requestType,
            onStart,
            {
                post(PostLayoutRunnable(this))

                onComplete?.invoke()
            },
        )
    }

    /**
     * Called on every size change with the current pixel width and height.
     */
    private fun resolveSize() {
        sizeResolver.resolve(
            peltedorVerticalFeedInit.config,
            peltedorVerticalFeedInit.config.peltedorStyle,
            ViewSize(width.toFloat(), height.toFloat()),
            true,
        )
    }

    /**
     * The activity's orientation is saved only if none is saved yet, so repeated taps before a
     * revert keep the original. The index is kept only when not in portrait, then portrait is
     * requested.
     */
    private fun updateOrientation(groupIndex: Int) {
        if (previousRequestedOrientation == null) {
            previousRequestedOrientation = activity?.get()?.requestedOrientation
        }

        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            previousSelectedPeltedorGroupIndex = groupIndex
        }

        activity?.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Clears the saved value even when there is no activity to apply it to.
     */
    private fun revertOrientation() {
        previousRequestedOrientation?.let {
            activity?.get()?.requestedOrientation = it
        }
        previousRequestedOrientation = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resolveSize()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibilityChecker.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Videos are stopped before the framework detach runs.
        _reelsListRecyclerView?.stopVideos()
        super.onDetachedFromWindow()
        visibilityChecker.onDetachedFromWindow()
    }

    /**
     * While nothing plays, gaining or losing focus refreshes seen state and tells the visibility
     * checker. The bar's videos are released on focus gain and paused on focus loss, whether or
     * not the dialog plays.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        if (!isPeltedorPlaying) {
            reelsDataManager.fetch(EventType.SeenStateUpdate, null, null)

            visibilityChecker.onWindowFocusChanged(
                hasWindowFocus,
            )
        }

        val recyclerView = _reelsListRecyclerView
            ?: return

        if (hasWindowFocus) {
            recyclerView.releaseVideos()
        } else {
            recyclerView.pauseVideos()
        }
    }

    /**
     * Saves the id of the group tapped in landscape and the orientation to restore. An index
     * outside the bar's list gives an empty id.
     */
    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()

        val savedState = VerticalFeedSavedState(superState)
        savedState.previousRequestedOrientation = -1
        savedState.selectedGroupId = ""

        previousSelectedPeltedorGroupIndex?.let { index ->
            savedState.selectedGroupId = getReelsListRecyclerView()
                ?.peltedorGroupItems
                ?.getOrNull(index)
                ?.id
                ?: ""
        }

        // Int.MIN_VALUE marks that no orientation was requested
        savedState.previousRequestedOrientation = previousRequestedOrientation ?: Int.MIN_VALUE

        return savedState
    }

    /**
     * State that is not VerticalFeedSavedState goes to the superclass unchanged.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is VerticalFeedSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        previousRequestedOrientation = state.previousRequestedOrientation
            .takeIf { previousRequestedOrientation ->
                previousRequestedOrientation != Int.MIN_VALUE
            }

        val selectedGroupId = state.selectedGroupId
        // The saved group is reopened directly, without posting; if data is not loaded yet the
        // private open queues the request.
        if (selectedGroupId != null && !this.isInterrupted && selectedGroupId != "") {
            open(
                storyGroupId = selectedGroupId,
                storyId = null,
                play = VFPlayMode.Default,
                internalCall = false,
            )
        }
    }

    /**
     * Uses the existing EmojiCompat instance if there is one; an IllegalStateException from
     * EmojiCompat.get() leads to building a config from the context and EmojiFontRequest, adding
     * an EmojiInitListener and calling EmojiCompat.init.
     */
    private fun setupEmojiCompat() {
        try {
            EmojiCompat.get().c()
        } catch (e: IllegalStateException) {
            val config = e_2(context, EmojiFontRequest())
            config.b = true
            if (config.c == null) {
                config.c = CompactSet(0)
            }
            config.c.add(EmojiInitListener())
            EmojiCompat.init(config)
        }
    }

    /**
     * Only logs that emoji fonts finished initializing.
     */
    private class EmojiInitListener : EmojiCompat.InitCallback() {
        override fun onInitialized() {
            super.onInitialized()
            val message = "EmojiCompat initialized, fonts up-to-date!"
            StorylyLogger.logInfo(message)
        }
    }

    /**
     * Parcelable state: writeToParcel writes the id string and then the orientation int, and the
     * parcel constructor must read them in that same order.
     */
    class VerticalFeedSavedState : View.BaseSavedState {
        var selectedGroupId: String? = ""
        var previousRequestedOrientation: Int = -1

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            selectedGroupId = parcel.readString()
            previousRequestedOrientation = parcel.readInt()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)

            dest.writeString(selectedGroupId)
            dest.writeInt(previousRequestedOrientation)
        }

        class SavedStateCreator : Parcelable.Creator<VerticalFeedSavedState> {
            override fun createFromParcel(parcel: Parcel): VerticalFeedSavedState {
                return VerticalFeedSavedState(parcel)
            }

            override fun newArray(size: Int): Array<VerticalFeedSavedState?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * The framework finds the creator through this static CREATOR field, which JvmField
             * exposes.
             */
            @JvmField
            val CREATOR: SavedStateCreator = SavedStateCreator()
        }
    }

    fun getPeltedorVerticalFeedAdViewProvider(): PeltedorAdViewProvider? {
        return peltedorVerticalFeedAdViewProvider
    }

    fun setPeltedorVerticalFeedAdViewProvider(peltedorVerticalFeedAdViewProvider: PeltedorAdViewProvider?) {
        this.peltedorVerticalFeedAdViewProvider = peltedorVerticalFeedAdViewProvider
    }

    fun getPeltedorVerticalFeedListener(): PeltedorVerticalFeedListener? {
        return peltedorVerticalFeedListener
    }

    fun setPeltedorVerticalFeedListener(peltedorVerticalFeedListener: PeltedorVerticalFeedListener?) {
        this.peltedorVerticalFeedListener = peltedorVerticalFeedListener
    }

    fun getPeltedorVerticalFeedProductListener(): PeltedorVerticalFeedProductListener? {
        return peltedorVerticalFeedProductListener
    }

    fun setPeltedorVerticalFeedProductListener(peltedorVerticalFeedProductListener: PeltedorVerticalFeedProductListener?) {
        this.peltedorVerticalFeedProductListener = peltedorVerticalFeedProductListener
    }

    fun getActivity(): WeakReference<Activity>? {
        return activity
    }

    fun setActivity(activity: WeakReference<Activity>?) {
        this.activity = activity
    }

    /**
     * Acts only on an existing bar; setupView sets the bar's description again from this view's
     * contentDescription when it rebuilds it.
     */
    fun setPeltedorContentDescription(contentDescription: String) {
        getReelsListRecyclerView()?.also {
            it.contentDescription = contentDescription
        }
    }
}
