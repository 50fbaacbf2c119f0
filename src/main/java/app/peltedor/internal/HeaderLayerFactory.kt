/*
 * Builds a HeaderController from the presenter's header data, config and string resolver, then
 * fills its action slots with handler objects that call back into the same presenter; the context
 * goes only to the complete and share actions.
 */
package app.peltedor.internal

import android.content.Context
import header.HeaderController

internal class HeaderLayerFactory(
    private val context: Context,
    private val presenter: StoryLayerPresenter
) : () -> HeaderController {
    override fun invoke(): HeaderController = HeaderController(
        presenter.dataSource.headerData,
        presenter.config,
        presenter.localizedStringResolver
    ).apply {
        progressAction = HeaderProgressAction(presenter)
        toggleAction = HeaderToggleAction(presenter)
        completeAction = CompleteAction(presenter, context)
        shareAction = ShareSheetAction(presenter, context)
        showStoryAction = ShowStoryAction(presenter)
        resumeAction = HeaderResumeAction(presenter)
    }
}
