/*
 * Hosts an ad view from a layer item's payload in a story layer and forwards its lifecycle.
 * loadLayer must run first: it stores the item and the ad view, sends ad clicks to
 * handleUserAction, calls onLayerLoad and posts a show task 200 ms later on the main thread.
 * layoutAd then sizes and places the layer from the safe frame and fills it with the ad view.
 * pause, resume and setLayers forward to that view until releaseAd drops it.
 */
package app.peltedor.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.exoplayer.source.preload.f_2
import com.fentavio.peltedor.ad.PeltedorAdView
import com.fentavio.peltedor.data.c0_2
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.r0_2
import tasks.LayerShowRunnable
import viewutil.attachFullSize

internal class PeltedorAdLayerView(context: Context) :
    StoryLayer(context),
    AdLayer {
    /**
     * Null until loadLayer accepts a c0_2 payload, and null again after releaseAd; every ad method
     * checks it first.
     */
    private var adView: PeltedorAdView? = null
    override lateinit var onUserActionClicked: (r0_2, String, List<STRProductItem>) -> Unit
    internal lateinit var onAdReady: (Int) -> Unit
    lateinit var peltedorLayer: c0_2

    fun loadLayer(layerItem: r0_2) {
        val item = layerItem.j
        // Items whose payload is not c0_2 are ignored, so peltedorLayer and the ad view stay unset.
        if (item !is c0_2) return
        peltedorLayer = item

        peltedorLayerItem = layerItem
        adView = peltedorLayer.a
        adView?.setOnActionClicked { handleUserAction(layerItem, null) }
        onLayerLoad()
        Handler(Looper.getMainLooper()).postDelayed(LayerShowRunnable(this, 1), 200)
    }

    override fun layoutAd(safeFrame: SafeFrame) {
        // Returns before peltedorLayerItem is read if loadLayer never accepted an item, or after
        // releaseAd.
        val view = adView ?: return
        val width: Float = safeFrame.width
        val height: Float = safeFrame.height
        val peltedorLayerItem: r0_2 = peltedorLayerItem
        val scale = 100f

        val layoutParams = FrameLayout.LayoutParams(
            f_2.b(peltedorLayerItem.d, scale, width),
            f_2.b(peltedorLayerItem.e, scale, height)
        )
        layoutParams.marginStart = peltedorLayerItem.a().x
        layoutParams.topMargin = peltedorLayerItem.a().y

        this.layoutParams = layoutParams
        // Both specs of 0 mean UNSPECIFIED mode with size 0, so the layer is measured without size
        // limits once the new params are set.
        measure(0, 0)

        // The ad view fills this layer
        attachFullSize(
            this,
            view,
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    fun setLayers(viewMap: Map<String, View>) {
        val view = adView ?: return
        view.setLayers(viewMap)
    }

    override fun pauseAd() {
        val view = adView ?: return
        view.pause()
    }

    override fun releaseAd() {
        super.releaseAd()

        // Children are removed and the click listener is cleared before reset, so the ad view is
        // detached from this layer before it is dropped.
        removeAllViews()

        adView?.setOnActionClicked(null)
        adView?.reset()
        adView = null
    }

    override fun resumeAd() {
        val view = adView ?: return
        view.resume()
    }

    override fun resumeOnForeground() {
        val view = adView ?: return
        view.resume()
    }

    override fun notifyUserAction(item: r0_2?, link: String?) {
        handleUserAction(item, link, null)
    }
}
