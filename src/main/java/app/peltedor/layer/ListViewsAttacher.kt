/*
 * Detaches the layers of one list of items from a LayerManager, then builds, wires and renders a
 * layer view for each item of another list. Each view is chosen by the runtime type of the
 * component's j. It is attached to the receiver together with its component. It is given callback
 * objects that mostly relay its events to the receiver's own hooks or attach it once loaded, and
 * it is rendered last. The receiver's state is read before every component, so a LoadFailed state
 * ends the loop early. While the receiver is paused, its counters are reset before any layer is
 * built.
 */
package app.peltedor.layer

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
import java.util.concurrent.atomic.AtomicInteger
import dispatch.LayerLoadDispatcher
import handler.LayerLoadRelay
import layerview.ActionImageLayerView
import app.peltedor.ui.CarouselLayerView
import app.peltedor.ui.CartLayerView
import app.peltedor.ui.ExtractLayerView
import app.peltedor.ui.GameLayerView
import app.peltedor.ui.ImageLayerView
import app.peltedor.ui.ProductLayerView
import layerview.ReactionImageLayerView
import app.peltedor.ui.StickerLayerView
import app.peltedor.ui.PeltedorAdLayerView
import app.peltedor.ui.SwipeLayerView
import layerview.TapPointLayerView
import layerview.TextLayerView
import app.peltedor.ui.TimerLayerView
import layerview.VideoLayerView
import productview.ProductCatalogLayerView

/**
 * Holds only the receiver, and takes every layer target, counter and shared setting from it. An
 * instance keeps no state of its own between calls.
 */
internal class ListViewsAttacher(
    private val receiver: LayerManager
) : (List<r0_2>, List<r0_2>) -> Unit {
    /**
     * Only items in actions are removed and only items in components are created, in list order.
     * An item that appears in both lists is first removed by its key and then gets a newly built
     * view. If onActionListener is null, no removal takes place.
     */
    override fun invoke(components: List<r0_2>, actions: List<r0_2>) {
        // These are read once before the loop, so every view built below shares the same context,
        // config and localization. Not every constructor takes all three.
        val context = receiver.context
        val config = receiver.config
        val localization = receiver.localization
        // Detach the layers of the items in the second list
        actions.forEach { action ->
            receiver.onActionListener?.applyToLayers(ViewRemover(action, receiver))
        }

        // Fresh counters are installed only while paused, and both start at the full list size: 3
        // components give remainingCount 3 and totalCount 3. When not paused, the existing
        // counters stay as they are.
        if (receiver.isPaused) {
            receiver.remainingCount = AtomicInteger(components.size)
            receiver.totalCount = AtomicInteger(components.size)
        }

        for (component in components) {
            // This is checked before each component, so a LoadFailed state reached while earlier
            // components were built stops the rest. The listener applies LoadFailedAction to its
            // layers and no further view is created. The loop breaks even when onActionListener is
            // null.
            if (receiver.state == LayerManager.State.LoadFailed) {
                receiver.onActionListener?.applyToLayers(LoadFailedAction)
                break
            }

            // The when has no else branch, so a component whose j matches none of these types gets
            // no layer and the loop moves on to the next one.
            when (component.j) {
                is d1_2 -> {
                    // Every branch keeps one order: build the view, attach it with its component,
                    // set its callbacks, and call render last. Any callback that render fires
                    // therefore already has its target.
                    ImageLayerView(
                        context,
                        config,
                        localization,
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onUserActionClicked = UserActionClickHandler(receiver)
                        storyLayer.onUserReaction = ImageReactionForwarder(receiver)
                        storyLayer.onLayerLoad = ImageLayerLoadCallback(receiver, storyLayer)
                        storyLayer.render(component)
                    }
                }

                is d0_2 -> {
                    VideoPlayerLayerView(
                        context,
                        config,
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onUserActionClicked = UserActionClickForwarder(receiver)
                        storyLayer.onUserReaction = VideoReactionForwarder(receiver)
                        storyLayer.onLayerLoad = VideoPlayerLoadCallback(receiver, storyLayer)
                        storyLayer.render(component)
                    }
                }

                is e1_2 -> {
                    // Text layers get only onLayerLoad, with no reaction, click or failure
                    // callbacks.
                    TextLayerView(
                        context,
                        config,
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoad = ItemUpdater(receiver, storyLayer)
                        storyLayer.render(component)
                    }
                }

                is h0_2 -> {
                    StickerLayerView(
                        context,
                        config
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoad = LayerUpdater(receiver, storyLayer)
                        storyLayer.onLayerLoadFail = LayerLoadFailHandler(receiver)
                        storyLayer.onUserReaction = StickerReactionForwarder(receiver)
                        storyLayer.render(component)
                    }
                }

                is l0_2 -> {
                    // Receives receiver.groupItem even when it is null, unlike the cart and video
                    // branches, which skip the component in that case.
                    ProductLayerView(
                        context,
                        config,
                        receiver.groupItem,
                        localization
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoad = ProductLayerLoadCallback(receiver, storyLayer)
                        // Mode 0 makes LayerLoadedCallback cast its layout to LayerManager, which
                        // receiver is. When the image is ready, the layer is attached with isReady
                        // = true.
                        storyLayer.onImageReady = LayerLoadedCallback(receiver, storyLayer, 0)
                        storyLayer.onLayerLoadFail = LayerLoadFailAction(receiver)
                        storyLayer.onUserActionClicked = ActionClickForwarder(receiver, 0)
                        storyLayer.onUserReaction = UserReactionForwarder2(receiver)
                        // peltedorItem is assigned ahead of render, as for the tap point layer
                        // below.
                        storyLayer.peltedorItem = receiver.peltedorItem
                        storyLayer.render(component)
                    }
                }

                is t0_2 -> {
                    CarouselLayerView(
                        context,
                        config,
                        localization,
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onUserReaction = UserReactionForwarder(receiver)
                        // On load, PlayerLoadCallback hands the carousel to receiver.attachLayer
                        // with default arguments, after attach has already paired it with its
                        // component.
                        storyLayer.onLayerLoad = PlayerLoadCallback(receiver, storyLayer)
                        storyLayer.render(component)
                    }
                }

                is a1_2 -> {
                    SwipeLayerView(
                        context,
                        config,
                        localization
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoad = SwipeLayerLoadCallback(receiver, storyLayer)
                        storyLayer.onUserReaction = SwipeReactionForwarder(receiver)
                        storyLayer.render(component)
                    }
                }

                is f0_2 -> {
                    // The cart view needs groupItem.a, so continue skips to the next component
                    // when groupItem is null. For components [cart, text] with a null groupItem,
                    // only the text layer is made.
                    val groupItem = receiver.groupItem ?: continue
                    CartLayerView(
                        context,
                        receiver.peltedorItem,
                        groupItem.a,
                        config,
                        localization
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoad = UserActionClickNotifier(receiver, storyLayer)
                        storyLayer.onUserReaction = UserReactionNotifier(receiver)
                        storyLayer.render(component)
                    }
                }

                is b1_2 -> {
                    GameLayerView(
                        context,
                        config,
                        localization
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoad = GameLayerLoadCallback(receiver, storyLayer)
                        storyLayer.onUserReaction = ReadCurrentStateAction(receiver)
                        // Interaction start and end go straight to the receiver's
                        // onUserInteractionStarted and onUserInteractionEnded hooks. The Forwarder
                        // and Relay classes used here behave the same.
                        storyLayer.onUserInteractionStarted = InteractionStartedForwarder(receiver)
                        storyLayer.onUserInteractionEnded = InteractionEndedRelay(receiver)
                        storyLayer.render(component)
                    }
                }

                is y0_2 -> {
                    TapPointLayerView(
                        context,
                        config
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoad = TapLayerLoadCallback(receiver, storyLayer)
                        storyLayer.onUserReaction = TapReactionForwarder(receiver)
                        storyLayer.onUserInteractionStarted = TapInteractionStartedForwarder(receiver)
                        storyLayer.onUserInteractionEnded = TapInteractionEndedForwarder(receiver)
                        // LayerRefreshAction in mode 0 makes every TapPointLayerView among
                        // receiver's direct children run handleTapPoint. One tap therefore reaches
                        // all tap point layers, the tapped one included.
                        storyLayer.onUserTapPoint = LayerRefreshAction(receiver, 0)
                        storyLayer.onUserActionClicked = TapActionClickForwarder(receiver)
                        storyLayer.peltedorItem = receiver.peltedorItem
                        storyLayer.render(component)
                    }
                }

                is u0_2 -> {
                    ActionImageLayerView(
                        context,
                        config
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoadFail = ImageLoadFailForwarder(receiver)
                        storyLayer.onImageReady = ImageReadyCallback(receiver, storyLayer)
                        storyLayer.onUserReaction = ActionImageReactionForwarder(receiver)
                        storyLayer.onUserActionClicked = ActionImageClickForwarder(receiver)
                        storyLayer.onLayerLoad = ActionImageLoadCallback(receiver, storyLayer)
                        storyLayer.render(component)
                    }
                }

                is x0_2 -> {
                    ProductCatalogLayerView(
                        context,
                        config
                    ).let { storyLayer ->
                        storyLayer.verticalFeed = true
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoad = CatalogLayerLoadCallback(receiver, storyLayer)
                        storyLayer.onLayerLoadFail = CatalogLoadFailForwarder(receiver)
                        storyLayer.onUserReaction = UserReactionRelay(receiver)
                        storyLayer.onUserInteractionStarted = InteractionStartedRelay(receiver)
                        storyLayer.onUserInteractionEnded = CatalogInteractionEndedForwarder(receiver)
                        storyLayer.onUserActionClicked = CatalogActionClickForwarder(receiver)
                        storyLayer.onWishlistUpdate = WishlistUpdateForwarder(receiver)
                        storyLayer.render(component)
                    }
                }

                is z0_2 -> {
                    TimerLayerView(
                        context,
                        config,
                        localization
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onUserReaction = StoredPausedStateAction(receiver)
                        storyLayer.onLayerLoad = ItemUpdateAction(receiver, storyLayer)
                        storyLayer.render(component)
                    }
                }

                is e0_2 -> {
                    ExtractLayerView(
                        context,
                        config
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onUserInteractionStarted = ExtractInteractionStartedForwarder(receiver)
                        storyLayer.onUserInteractionEnded = InteractionEndedForwarder(receiver)
                        storyLayer.onUserReaction = UserReactionHandler(receiver)
                        // ExtractBitmapHandler attaches the extract layer on load with
                        // attachLayer's default arguments.
                        storyLayer.onLayerLoad = ExtractBitmapHandler(receiver, storyLayer)
                        storyLayer.onExtractBackgroundBitmap = BackgroundBitmapForwarder(receiver)
                        storyLayer.render(component)
                    }
                }

                is g1_2 -> {
                    // The same skip rule as the cart branch applies: with no group item, no video
                    // layer is built.
                    val groupItem = receiver.groupItem ?: continue
                    VideoLayerView(
                        context,
                        receiver.peltedorItem,
                        groupItem
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoad = LayerLoadDispatcher(receiver, storyLayer, 1)
                        storyLayer.onLayerLoadFail = VideoLoadFailForwarder(receiver)
                        storyLayer.onVideoReady = VideoReadyCallback(receiver, storyLayer)
                        // Buffer end and start are relayed to the receiver's onBufferEnd and
                        // onBufferStart hooks, and nothing happens while those hooks are null.
                        storyLayer.onBufferEnd = BufferEndForwarder(receiver)
                        storyLayer.onBufferStart = BufferStartForwarder(receiver)
                        storyLayer.onSessionTimeUpdated = SessionTimeForwarder(receiver)
                        storyLayer.render(component)
                    }
                }

                is c0_2 -> {
                    // The ad view takes only the context, so config and localization go unused in
                    // this branch.
                    PeltedorAdLayerView(context).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        // AdReadyHandler attaches the ad layer on load with isReady = false,
                        // whereas LayerLoadedCallback passes true for product layers.
                        storyLayer.onLayerLoad = AdReadyHandler(receiver, storyLayer)
                        storyLayer.onAdReady = UserActionClickAction(receiver, storyLayer)
                        storyLayer.onUserActionClicked = UserActionClickRelay(receiver)
                        storyLayer.render(component)
                    }
                }

                is m0_2 -> {
                    ReactionImageLayerView(
                        context,
                        config,
                        localization
                    ).let { storyLayer ->
                        receiver.attach(component, storyLayer)
                        storyLayer.onLayerLoad = LayerLoadRelay(receiver, 1, storyLayer)
                        storyLayer.onImageReady = ReactionImageReadyCallback(receiver, storyLayer)
                        storyLayer.onUserReaction = ReactionImageReactionForwarder(receiver)
                        storyLayer.onLayerLoadFail = ReactionImageLoadFailForwarder(receiver)
                        storyLayer.render(component)
                    }
                }
            }
        }
    }
}
