package app.peltedor.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import app.peltedor.ui.StoryLayer

// Draws the current bitmap of each layer view onto the destination canvas,
// offset by the view's left and top margins.
// Parameters: list of StoryLayer views to composite onto the canvas.
internal class BitmapDrawAction(
    private val canvas: Canvas,
) : Function1<List<StoryLayer>, Unit> {

    override fun invoke(layers: List<StoryLayer>) {
        for (view in layers) {
            // Views without a current bitmap are skipped rather than drawn blank.
            val bitmap = view.currentBitmap ?: continue
            // Without margin params a view is drawn at the canvas origin. Later views in the list
            // are drawn over earlier ones.
            val x = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?.toFloat() ?: 0f
            val y = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat() ?: 0f
            canvas.drawBitmap(bitmap, x, y, null)
        }
    }
}
