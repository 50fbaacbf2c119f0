/*
 * Turns a diff of layer descriptors into live views on the host. Removed descriptors go to the
 * host's action callback first; when tracking is on, the load counters are reset next; then each
 * added descriptor is matched on the runtime type of its j field to build one view. Every branch
 * that builds a view binds it to the host with bindLayer, attaches its callbacks and calls load
 * last, so the callbacks are in place before loading starts. Each callback object the branches
 * create is given the host, and the views report back through these objects.
 */
package app.peltedor.ui

import app.callback.LayerLoadListener
import binding.LayerLoadBinder
import com.fentavio.peltedor.data.a1_2
import com.fentavio.peltedor.data.b1_2
import com.fentavio.peltedor.data.c0_2
import com.fentavio.peltedor.data.d0_2
import com.fentavio.peltedor.data.d1_2
import com.fentavio.peltedor.data.e0_2
import com.fentavio.peltedor.data.e1_2
import com.fentavio.peltedor.data.f0_2
import com.fentavio.peltedor.data.g1_2
import com.fentavio.peltedor.data.h0_2
import com.fentavio.peltedor.data.l0_2
import com.fentavio.peltedor.data.m0_2
import com.fentavio.peltedor.data.r0_2
import com.fentavio.peltedor.data.t0_2
import com.fentavio.peltedor.data.u0_2
import com.fentavio.peltedor.data.x0_2
import com.fentavio.peltedor.data.y0_2
import com.fentavio.peltedor.data.z0_2
import events.InteractionEndListener
import extraction.BackgroundBitmapExtractor
import interaction.InteractionStartListener
import listener.ClickListener
import listener.ImageReadyListener
import listener.TapPointListener
import shoppable.ShoppableLayerView
import java.util.concurrent.atomic.AtomicInteger

/**
 * Main dispatcher function: receives the layers to add and the layers to remove.
 * Handles:
 *  - Passing a removal callback for each removed layer to the host's action callback
 *  - Resetting the pending counters to the number of new layers when the host tracks loads
 *  - Branching to each layer type's init code, stopping all layers once loading has failed
 */
class StoryLayerBinder(private val host: PeltedorLayerView) :
    Function2<List<r0_2>, List<r0_2>, Unit> {
    override fun invoke(newLayers: List<r0_2>, removedLayers: List<r0_2>) {
        // The host's resolver, config and context are read once and handed to the view
        // constructors below under these local names.
        val newValue = host.resolver
        val layerView = host.config
        val componentFactory = host.context

        // Removals are processed before any new layer: each removed descriptor is wrapped in a
        // TextLayerView together with the host and passed to actionCallback; when no callback is
        // set, removals have no effect here.
        for (actionSource in removedLayers) {
            val actionCallback = host.actionCallback
            if (actionCallback != null) {
                actionCallback.onAction(TextLayerView(actionSource, host))
            }
        }

        // Only when trackLoads is set, both counters are replaced with fresh AtomicIntegers equal
        // to the number of added layers. For example, 3 new layers start both at 3, discarding any
        // earlier counts, and an empty list sets both to 0.
        if (host.trackLoads) {
            host.pendingLoads = AtomicInteger(newLayers.size)
            host.pendingShows = AtomicInteger(newLayers.size)
        }

        for (layer in newLayers) {
            // Checked before every layer: if currentState is LoadFailed on entry, no new layer is
            // built at all; if it becomes LoadFailed partway, StopAllLayersAction is sent once
            // through actionCallback and break skips all remaining layers.
            if (host.currentState == PeltedorLayerView.LayerState.LoadFailed) {
                val cb = host.actionCallback
                if (cb != null) {
                    cb.onAction(StopAllLayersAction)
                }
                break
            }
            // The type of j selects the branch. A descriptor whose j matches no branch creates no
            // view and is skipped silently, yet it was still counted in the pending counters set
            // above.
            val itemFactory = layer.j

            when (itemFactory) {
                is d1_2 -> {
                    val imageView = ImageLayerView(componentFactory, layerView, newValue)
                    host.bindLayer(layer, imageView)
                    imageView.onUserActionClicked = ButtonLayerView(host)
                    imageView.onUserReaction = UserReactionAction(host)
                    imageView.onLayerLoad = ShowLayerAction(host, imageView)
                    imageView.load(layer)
                }

                is d0_2 -> {
                    val actionsView = ButtonActions(componentFactory, layerView)
                    host.bindLayer(layer, actionsView)
                    actionsView.onUserActionClicked = UserActionHandler(host)
                    actionsView.onUserReaction = UserReactionHandler(host)
                    actionsView.onLayerLoad = LayerLoadCallback(host, actionsView)
                    actionsView.load(layer)
                }

                is e1_2 -> {
                    val pollView = PollLayerView(componentFactory, layerView)
                    host.bindLayer(layer, pollView)
                    pollView.onLayerLoad = ShowLayerAction2(host, pollView)
                    pollView.load(layer)
                }

                is h0_2 -> {
                    val controller = AnimationController(componentFactory, layerView)
                    host.bindLayer(layer, controller)
                    // RetryLayerLoadAction refreshes this controller in the host once it reports
                    // loaded.
                    controller.onLayerLoad = RetryLayerLoadAction(host, controller)
                    controller.onLayerLoadFail = LoadFailedStateAction(host)
                    controller.onUserReaction = QuizReactionHandler(host)
                    controller.load(layer)
                }

                is l0_2 -> {
                    // The nullable host.groupItem is passed to the product view as it is, whereas
                    // the cart and video branches below skip the layer when it is null.
                    val productView = ProductLayerView(
                        componentFactory, layerView, host.groupItem, newValue
                    )
                    host.bindLayer(layer, productView)
                    productView.onLayerLoad = LayerLoadBinder(1, host, productView)
                    productView.onImageReady = ImageReadyListener(host, productView, 1)
                    productView.onLayerLoadFail = ProductLoadFailHandler(host)
                    productView.onUserActionClicked = ProductActionHandler(host)
                    // ReactionRelay passes the product view's reactions unchanged to
                    // host.onUserReaction.
                    productView.onUserReaction = ReactionRelay(host)
                    // peltedorItem is assigned before load so the product view has it when loading
                    // runs.
                    productView.peltedorItem = host.peltedorItem
                    productView.load(layer)
                }

                is t0_2 -> {
                    val carousel = CarouselLayerView(componentFactory, layerView, newValue)
                    host.bindLayer(layer, carousel)
                    carousel.onUserReaction = CarouselReactionHandler(host)
                    carousel.onLayerLoad = CarouselLoadCallback(host, carousel)
                    carousel.load(layer)
                }

                is a1_2 -> {
                    val interactiveView =
                        LayerFactoryHost(componentFactory, layerView, newValue)
                    host.bindLayer(layer, interactiveView)
                    interactiveView.onLayerLoad = LayerRefreshAction(host, interactiveView)
                    interactiveView.onUserReaction = UserReactionHandler2(host)
                    interactiveView.load(layer)
                }

                is f0_2 -> {
                    // Cart layers need groupItem: when it is null, continue skips this descriptor
                    // before any view is created or bound, and the loop moves on to the next one.
                    val groupedItem = host.groupItem ?: continue
                    // Unlike most branches, the cart reads context, config and resolver straight
                    // from the host and also takes peltedorItem and the a field of the group item.
                    val cart = CartLayerView(
                        host.context,
                        host.peltedorItem,
                        groupedItem.a,
                        host.config,
                        host.resolver
                    )
                    host.bindLayer(layer, cart)
                    cart.onLayerLoad = LayerLoadRetry(host, cart)
                    cart.onUserReaction = CartReactionHandler(host)
                    cart.load(layer)
                }

                is g1_2 -> {
                    // Video layers also need groupItem and are skipped the same way when it is
                    // null.
                    val groupedItem = host.groupItem ?: continue
                    // The player is built from the context, peltedorItem and the whole group item,
                    // without config or resolver.
                    val playerView =
                        VideoPlayerLayerView(componentFactory, host.peltedorItem, groupedItem)
                    host.bindLayer(layer, playerView)
                    // The player reports load, failure, readiness, buffering start and end, and
                    // session time changes back to the host through separate callbacks.
                    playerView.onLayerLoad = VideoLoadCallback(host, playerView)
                    playerView.onLayerLoadFail = LoadFailedNotifier(host)
                    playerView.onVideoReady = VideoReadyCallback(host, playerView)
                    playerView.onBufferEnd = VideoBufferEndCallback(host)
                    playerView.onBufferStart = BufferStartNotifier(host)
                    playerView.onSessionTimeUpdated = SessionTimeUpdateAction(host)
                    playerView.load(layer)
                }

                is b1_2 -> {
                    val swipeView = SwipeLayerView(componentFactory, layerView, newValue)
                    host.bindLayer(layer, swipeView)
                    swipeView.onLayerLoad = SwipeLoadCallback(host, swipeView)
                    // ReactionForwarder relays swipe reactions unchanged to host.onUserReaction.
                    swipeView.onUserReaction = ReactionForwarder(host)
                    swipeView.onUserInteractionStarted = InteractionStartCallback(host, 0)
                    swipeView.onUserInteractionEnded = LayerLambda(host, 0)
                    swipeView.load(layer)
                }

                is y0_2 -> {
                    val stickerView = StickerLayerView(componentFactory, layerView)
                    host.bindLayer(layer, stickerView)
                    // RetryVideoLayerAction refreshes this sticker view in the host once it
                    // reports loaded.
                    stickerView.onLayerLoad = RetryVideoLayerAction(host, stickerView)
                    stickerView.onUserReaction = StickerReactionHandler(host)
                    stickerView.onUserInteractionStarted = InteractionStartListener(host)
                    stickerView.onUserInteractionEnded = InteractionEndedCallback(host)
                    stickerView.onUserTapPoint = TapPointListener(host, 2)
                    stickerView.onUserActionClicked = ClickListener(host, 1)
                    // As with the product view, peltedorItem is set before load.
                    stickerView.peltedorItem = host.peltedorItem
                    stickerView.load(layer)
                }

                is u0_2 -> {
                    val resultView = PollResultLayerView(componentFactory, layerView)
                    host.bindLayer(layer, resultView)
                    resultView.onLayerLoadFail = PollLoadFailCallback(host)
                    resultView.onImageReady = ForcedLayerRefreshAction(host, resultView)
                    resultView.onUserReaction = PollReactionHandler(host)
                    resultView.onUserActionClicked = UserActionForwarder(host)
                    resultView.onLayerLoad = LayerLoadListener(2, host, resultView)
                    resultView.load(layer)
                }

                is x0_2 -> {
                    val shoppableView = ShoppableLayerView(componentFactory, layerView)
                    host.bindLayer(layer, shoppableView)
                    shoppableView.onLayerLoad = LayerRefreshWithDefaultAction(host, shoppableView)
                    shoppableView.onLayerLoadFail = LayerLoadFailedAction(host)
                    shoppableView.onUserReaction = UserReactionRelay(host)
                    shoppableView.onUserInteractionStarted = UserInteractionStartedNotifier(host)
                    shoppableView.onUserInteractionEnded = InteractionEndListener(host, 2)
                    shoppableView.onUserActionClicked = ProductClickHandler(host)
                    shoppableView.onWishlistUpdate = WishlistUpdateCallback(host)
                    shoppableView.load(layer)
                }

                is z0_2 -> {
                    val timerView = TimerLayerView(componentFactory, layerView, newValue)
                    host.bindLayer(layer, timerView)
                    timerView.onUserReaction = TimerReactionHandler(host)
                    timerView.onLayerLoad = TimerLoadCallback(host, timerView)
                    timerView.load(layer)
                }

                is e0_2 -> {
                    val extractView = ExtractLayerView(componentFactory, layerView)
                    host.bindLayer(layer, extractView)
                    extractView.onUserInteractionStarted = UserInteractionStartedDispatcher(host)
                    extractView.onUserInteractionEnded = UserInteractionEndedAction(host)
                    extractView.onUserReaction = UserReactionForwarder(host)
                    extractView.onLayerLoad = ExtractLoadCallback(host, extractView)
                    extractView.onExtractBackgroundBitmap = BackgroundBitmapExtractor(host, 1)
                    extractView.load(layer)
                }

                is c0_2 -> {
                    // The ad view is the only one here built from the context alone, without
                    // config or resolver.
                    val adView = PeltedorAdLayerView(componentFactory)
                    host.bindLayer(layer, adView)
                    adView.onLayerLoad = RefreshLayerAction(host, adView)
                    adView.onAdReady = StateChangeHandler(host, adView)
                    adView.onUserActionClicked = UserActionClickedCallback(host)
                    adView.load(layer)
                }

                is m0_2 -> {
                    val gameView = GameLayerView(componentFactory, layerView, newValue)
                    host.bindLayer(layer, gameView)
                    gameView.onLayerLoad = UnforcedLayerRefreshAction(host, gameView)
                    gameView.onImageReady = ShowItemAction(host, gameView)
                    gameView.onUserReaction = GameReactionHandler(host)
                    // LoadFailedAction sets the host state to LoadFailed and calls
                    // host.onLayerLoadFail. If the loop is still running when that happens, the
                    // state check at its top sends StopAllLayersAction and ends the loop.
                    gameView.onLayerLoadFail = LoadFailedAction(host)
                    gameView.load(layer)
                }
            }
        }
    }
}
