/*
 * Click listener that, on every click, invokes the panel's interaction-started callback and then
 * its tap-point callback, in that order, without checking whether interaction has already begun.
 */
package app.peltedor.ui;

import android.view.View;

public final class InteractionClickListener implements View.OnClickListener {
    public final LayerPanel panel;

    public InteractionClickListener(LayerPanel layerPanel) {
        this.panel = layerPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LayerPanel panel = this.panel;
        panel.getOnUserInteractionStarted$peltedor_release().invoke();
        panel.getOnUserTapPoint$peltedor_release().invoke();
    }
}
