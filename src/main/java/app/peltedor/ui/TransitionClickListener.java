/*
 * Click listener that passes its CartLayerView to the static CartLayerView.onTransitionClick on
 * every click, ignoring the clicked view.
 */
package app.peltedor.ui;

import android.view.View;

public final class TransitionClickListener implements View.OnClickListener {
    public final CartLayerView layerView;

    public TransitionClickListener(CartLayerView cartLayerView) {
        this.layerView = cartLayerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CartLayerView.onTransitionClick(this.layerView);
    }
}
