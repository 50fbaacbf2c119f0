/*
 * Builds and shows a share dialog from the presenter's share config, layout direction and string
 * resolver, plus the current item's h and j values. The chosen share type is routed back through
 * ShareEventHandler.
 */
package app.peltedor.internal

import android.content.Context
import share.StoryShareDialog

internal class ShareSheetAction(private val presenter: StoryLayerPresenter, private val context: Context) : () -> Unit {
    override operator fun invoke() {
        val config = presenter.config
        // Both values stay null when no item is current, and the dialog is still shown.
        val shareType = presenter.peltedorItem?.h
        val shareFlow = presenter.peltedorItem?.j

        StoryShareDialog(
            type = shareType,
            action = shareFlow,
            context = context,
            shareConfig = config.share,
            layoutDirection = config.layoutDirection,
            translationsResolver = presenter.getLocalizedStringResolver,
        ).apply {
            this.onShareTypeSelected = ShareEventHandler(presenter = presenter)
        }.show()
    }
}
