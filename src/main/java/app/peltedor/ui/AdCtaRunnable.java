/*
 * Runnable that, when run, attaches the story layer to the layer view if it has no parent yet,
 * gives it a safe frame equal to the largest 16:9 portrait area inside the view's measured size,
 * and prepares it while the view is live with a current item. For ad groups it then hands the
 * first ButtonActions child, under the key "cta", to the ad layer children. A view measured at
 * zero size gives a zero-sized frame.
 */
package app.peltedor.ui;

import android.view.View;

import com.fentavio.peltedor.StoryGroupType;
import com.fentavio.peltedor.data.PeltedorGroupItem;

import java.util.Collections;
import java.util.Map;

public final class AdCtaRunnable implements Runnable {
    public final PeltedorLayerView layerView;
    public final StoryLayer storyLayer;

    public AdCtaRunnable(PeltedorLayerView layout, StoryLayer view) {
        this.layerView = layout;
        this.storyLayer = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PeltedorLayerView layerView = this.layerView;
        StoryLayer storyLayer = this.storyLayer;
        storyLayer.getClass();
        // A layer that already has a parent is not re-attached, re-framed or re-prepared; only the
        // CTA step below runs again.
        if (storyLayer.getParent() == null) {
            util.AccessibilityUtils.addToParent(storyLayer, layerView);
            float width = layerView.getMeasuredWidth();
            float height = layerView.getMeasuredHeight();
            // fit a 16:9 portrait frame into the measured area
            float aspectRatio = (float) layerView.getMeasuredHeight() / layerView.getMeasuredWidth();
            // For a 1080x2400 view the ratio 2.22 keeps width 1080 and sets height to 1920; for
            // 1200x1600 the ratio 1.33 keeps height 1600 and narrows width to 900.
            if (aspectRatio >= 1.7777778f) {
                height = layerView.getMeasuredWidth() * 1.7777778f;
            } else {
                width = layerView.getMeasuredHeight() / 1.7777778f;
            }
            SafeFrame safeFrame = new SafeFrame(new q80.j_2<>(Float.valueOf(width), Float.valueOf(height)), new q80.j_2<>(Float.valueOf(0.0f), Float.valueOf(0.0f)));
            storyLayer.setSafeFrame$peltedor_release(safeFrame);
            // Preparing is skipped once the view is released or when it has no current item.
            if (!layerView.isReleased && layerView.currentItem != null) {
                storyLayer.prepare();
            }
        }
        PeltedorGroupItem currentGroup = layerView.groupItem;
        // A null group counts as not an ad, so the CTA step is skipped.
        if ((currentGroup == null ? null : currentGroup.type) == StoryGroupType.Ad) {
            View ctaView = null;
            int i = 0;
            // Only the first ButtonActions child is used, and a null child ends the whole run
            // before any ad layer gets the map.
            while (i < layerView.getChildCount()) {
                int next = i + 1;
                View childAt = layerView.getChildAt(i);
                if (childAt == null) {
                    okhttp3.c_2.a();
                    return;
                } else if (childAt instanceof ButtonActions) {
                    ctaView = childAt;
                    break;
                } else {
                    i = next;
                }
            }
            // Without a CTA child no ad layer is touched.
            if (ctaView == null) {
                return;
            }
            // The same single-entry map goes to every PeltedorAdLayerView child.
            Map singletonMap = Collections.singletonMap("cta", ctaView);
            int index = 0;
            while (index < layerView.getChildCount()) {
                int nextIndex = index + 1;
                View child = layerView.getChildAt(index);
                if (child == null) {
                    okhttp3.c_2.a();
                    return;
                } else if (child instanceof PeltedorAdLayerView) {
                    ((PeltedorAdLayerView) child).setLayers(singletonMap);
                    index = nextIndex;
                } else {
                    index = nextIndex;
                }
            }
        }
    }
}
