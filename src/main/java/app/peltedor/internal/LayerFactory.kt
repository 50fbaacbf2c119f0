/*
 * Creates the layer container recycler view for a story item and connects its event callbacks to
 * the presenter, mostly through small handler objects that each hold the presenter and forward to
 * it. The view receives the presenter's config, cart event notifier and string resolver, which are
 * read when the factory is invoked.
 */
package app.peltedor.internal

import android.content.Context
import com.fentavio.peltedor.storylypresenter.storylylayer.PeltedorLayerContainerRecyclerView

internal class LayerFactory(
    private val context: Context,
    private val presenter: StoryLayerPresenter
) : () -> PeltedorLayerContainerRecyclerView {
    override fun invoke(): PeltedorLayerContainerRecyclerView = PeltedorLayerContainerRecyclerView(
        context,
        presenter.config,
        presenter.cartEventNotifier,
        presenter.localizedStringResolver
    ).apply {
        onNextClick = presenter::onNextClick
        onSessionTimeUpdated = SessionTimeUpdater(presenter)
        onCompleted = ItemCompletedRef(presenter)
        onLayerLoadBegin = LayerLoadBeginHandler(presenter)
        onNextClick = presenter::onNextClick
        onUserTouchEvent = TouchEventHandler(presenter)
        onUserActionClicked = PlayerController(presenter)
        onUserReaction = ReactionHandler(presenter)
        // Interaction start pauses through a direct method reference, while interaction end goes
        // through ResumeReference, which calls resume.
        onUserInteractionStarted = presenter::pause
        onUserInteractionEnded = ResumeReference(presenter)
        onMetadataPartsReady = ProgressBarUpdater(presenter)
        onAllLayersAdded = ItemIndexUpdater(presenter)
        onAllLayersLoaded = AllLayersLoadedHandler(presenter)
        onLayerLoadFail = LayerLoadFailHandler(presenter)
        // Buffer start reaches RefreshHeaderAction, which shows buffering in the header only while
        // the presenter is Started.
        onBufferStart = RefreshHeaderAction(presenter)
        onBufferEnd = SystemIdInfo(presenter)
        onProductsRequested = ProductsRequestedAction(presenter)
        onWishlistUpdate = ProductClickHandler(presenter)
    }
}
