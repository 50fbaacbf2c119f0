/*
 * When metadata parts are ready, rebuilds the progress bar's drawable from them as a two-layer
 * LayerDrawable, background below progress; nothing happens if the progress bar view is absent.
 */
package app.peltedor.internal

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

internal class ProgressBarUpdater(
    private val presenter: StoryLayerPresenter
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        presenter.progressController.progressBarView?.let {
            val layerDrawable = LayerDrawable(
                arrayOf<Drawable>(
                    it.BackgroundDrawable(p1),
                    it.ProgressDrawable(p1)
                )
            )
            // Tagging the layers with the platform background and progress ids lets ProgressBar
            // find which layer to draw at the progress level.
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.progress)
            it.binding.progressBar.progressDrawable = layerDrawable
        }
    }
}
