/*
 * Runnable that acts on its target by mode. Mode 0 casts the target to a web view and hides its
 * horizontal scroll bar. Any other mode casts it to CartLayerView and fades that view's overlay to
 * fully transparent.
 */
package app.action;

import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;

import webview.WebView2;

import app.peltedor.ui.CartLayerView;

public final class ViewUpdater implements Runnable {

    public final int mode;
    public final ViewGroup target;

    public ViewUpdater(ViewGroup juidData, int mode) {
        this.mode = mode;
        this.target = juidData;
    }

    @Override
    public final void run() {
        switch(this.mode) {

            case 0:
                WebView2 webview = (WebView2) this.target;
                webview.setHorizontalScrollBarEnabled(false);
                break;

            default:
                CartLayerView layerView = (CartLayerView) this.target;
                ViewPropertyAnimator animator = layerView.overlayView.animate();
                animator.setInterpolator(new DecelerateInterpolator());
                // The fade takes half the layer's animationDuration, so 300 gives 150.
                animator.setDuration(layerView.animationDuration / 2);
                animator.alpha(0.0F);
                animator.start();
                break;
        }
    }

}
