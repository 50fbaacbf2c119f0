/*
 * A horizontal ProgressBar for stories that loads a layered drawable, tints its background and
 * progress layers from config, starts empty, and hides itself and its children from accessibility
 * services.
 */
package feed.ui

import android.graphics.drawable.LayerDrawable
import android.view.ContextThemeWrapper
import android.widget.ProgressBar
import com.fentavio.peltedor.verticalfeed.config.PeltedorVerticalFeedConfig
import com.cymedor.android.R
import util.DrawableLoader

internal class StoryProgressBar(
    context: ContextThemeWrapper,
    config: PeltedorVerticalFeedConfig
) : ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {

    private val progressLayerDrawable: LayerDrawable
        get() = progressDrawable as LayerDrawable

    init {
        progressDrawable = DrawableLoader.getDrawable(context, R.drawable.reels_progress_bar)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        // The style's O and P colours win when set; otherwise progressBarColor index 1 tints the
        // background and index 0 tints the progress.
        progressLayerDrawable.findDrawableByLayerId(android.R.id.background)
            .setTint(config.peltedorStyle?.O ?: config.story.progressBarColor[1])
        progressLayerDrawable.findDrawableByLayerId(android.R.id.progress)
            .setTint(config.peltedorStyle?.P ?: config.story.progressBarColor[0])
        progress = 0
        // With max set to 1000, a progress of 250 fills a quarter of the bar.
        max = 1000
    }

    internal fun getCurrentPlayTime(): Long {
        return 0L
    }

}
