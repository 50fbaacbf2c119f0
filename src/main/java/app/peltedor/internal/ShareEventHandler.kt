/*
 * Receives the share type picked in the dialog and passes it to presenter.shareStory.
 */
package app.peltedor.internal

import share.StoryShareType

internal class ShareEventHandler(private val presenter: StoryLayerPresenter) : (StoryShareType) -> Unit {
    override operator fun invoke(shareType: StoryShareType) {
        presenter.shareStory(shareType)
    }
}
