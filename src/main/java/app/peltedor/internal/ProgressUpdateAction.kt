/*
 * Handles playback progress ticks. It stores the times on the current item and notifies the layer
 * at the current index. When a time holder exists, it also refreshes the progress bar and the time
 * label.
 */
package app.peltedor.internal

import com.cymedor.android.R

internal class ProgressUpdateAction(private val presenter: StoryLayerPresenter) : (Long, Long) -> Unit {
    override operator fun invoke(currentTime: Long, totalTime: Long) {
        // Update story duration and current position
        presenter.peltedorItem?.s = currentTime
        // Both writes are skipped if peltedorItem is null, but the layer and view updates below
        // still run.
        presenter.peltedorItem?.i = totalTime

        val layerContainer = presenter.getLayerContainer
        layerContainer.y0(layerContainer.peltedorCurrentIndex)?.onTimeUpdated(
            currentTime, totalTime
        )

        val progressView = presenter.progressView
        val timeHolder = progressView.timeHolder
        if (timeHolder != null) {
            val binding = timeHolder.binding
            // The bar is left alone while the user is seeking
            if (!timeHolder.isSeeking) {
                // Percent of the total, truncated by integer division: 30000 of 120000 gives 25.
                binding.progressBar.progress = (currentTime * 100 / totalTime).toInt()
            }
            binding.timeText.text = progressView.stringResolver.getString(
                R.string.st_long_video_time_text,
                timeHolder.formatTime(currentTime)
            )
        }
    }
}
