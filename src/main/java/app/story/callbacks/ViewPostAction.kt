package app.story.callbacks

import android.widget.FrameLayout
import androidx.media3.exoplayer.dash.c_2
import com.fentavio.peltedor.PeltedorView
import app.peltedor.layer.LayerManager
import app.peltedor.ui.VideoPlayerLayerView

// Mode 0 posts to the Peltedor view and runs the optional callback; any other mode updates the layer.
class ViewPostAction(val layout: FrameLayout, val param: Any?, val mode: Int) : () -> Unit {

    override fun invoke() {
        when (this.mode) {
            0 -> {
                // Mode 0 needs layout to be a PeltedorView and param to be a no-argument function
                // or null, or the casts throw.
                val peltedorView = this.layout as PeltedorView
                peltedorView.post(c_2(peltedorView, 1))
                val function0 = this.param as Function0<*>?
                if (function0 != null) {
                    // This runs at once, before the posted c_2 runnable, which waits for a later
                    // turn of the view's message queue.
                    function0.invoke()
                }
            }
            else -> LayerManager.applyLayer(this.layout as LayerManager, this.param as VideoPlayerLayerView, false, 2)
        }
    }
}
