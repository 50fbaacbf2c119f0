/*
 * Tracks a Complete event for the presenter's current group and item, then ends the story through
 * onStoryComplete only when the layout is not left-to-right.
 */
package app.peltedor.internal

import android.content.Context
import tracking.CartEvent
import app.ui.ViewUtils

internal class CompleteAction(private val presenter: StoryLayerPresenter, private val context: Context) : () -> Unit {
    override operator fun invoke() {
        presenter.tracker.trackEvent(
            event = CartEvent.Complete,
            peltedorGroupItem = presenter.peltedorGroupItem,
            peltedorItem = presenter.peltedorItem,
        )

        if (!ViewUtils.isLayoutLtr(context = context)) {
            presenter.onStoryComplete()
        }
    }
}
