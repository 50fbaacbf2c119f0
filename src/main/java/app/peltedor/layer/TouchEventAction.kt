package app.peltedor.layer

import android.view.MotionEvent
import com.fentavio.peltedor.verticalfeed.layer.ReelsLayerContainerRecyclerView

// Marks horizontal scrolling as active and forwards the touch event
// to the container's onUserTouchEvent callback.
internal class TouchEventAction(
    private val layer: ReelsLayerContainerRecyclerView
) : Function1<MotionEvent?, Unit> {
    override fun invoke(event: MotionEvent?) {
        // The flag is set before forwarding, so the touch handler already sees horizontal
        // scrolling as active.
        layer.horizontalScrollActive = true
        layer.onUserTouchEvent(event)
    }
}
