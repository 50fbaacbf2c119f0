package app.peltedor.layer

import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.peltedor.util.SwipeTouchHandler
import app.peltedor.util.restoreState
import app.ui.SimpleAnimationListener
import com.fentavio.peltedor.verticalfeed.layer.ReelsLayerContainerRecyclerView

// Handles horizontal-scroll release: if the user pulls the layer past 35% of the
// container's measured width, a scale-to-zero animation dismisses it (onDismissed callback).
// Otherwise, every child view is restored and horizontal scrolling ends.
internal class SwipeDismissListener(private val layer: ReelsLayerContainerRecyclerView) :
    SwipeTouchHandler.OnTouchReleaseListener {

    override fun onTouchRelease(fromX: Float, event: MotionEvent) {
        // Only the first child is animated. If it is not a LayerManager, the release is ignored
        // and nothing is restored.
        val bitmap = layer.getChildAt(0) as? LayerManager ?: return
        val diff = event.rawX - fromX
        // Only rightward drags count. For example, a width of 1000 needs more than 350 px.
        // Leftward or shorter drags restore.
        if (diff > layer.measuredWidth * 0.35f) {
            val index = layer.peltedorCurrentIndex
            val last = layer.stories.size - 1
            // On the last story the scale pivots at the left edge, otherwise at the right. A null
            // index uses the right edge.
            val targetX = if (index != null && index == last) 0f else layer.width.toFloat()
            ScaleAnimation(
                1f, 0f, 1f, 0f,
                Animation.ABSOLUTE, targetX,
                Animation.ABSOLUTE, (layer.height / 2).toFloat()
            ).apply {
                setAnimationListener(object : SimpleAnimationListener() {
                    // onDismissed runs only after the 200 ms animation ends.
                    override fun onAnimationEnd(animation: Animation) = layer.onDismissed()
                })
                duration = 200L
            }.also(bitmap::startAnimation)
        } else {
            for (i in 0 until layer.childCount) layer.getChildAt(i)!!.restoreState()
            // Cleared only on this path; the dismiss path leaves the flag set.
            layer.horizontalScrollActive = false
        }
    }
}
