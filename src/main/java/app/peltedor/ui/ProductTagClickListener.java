/*
 * Click listener for a product tag on a LayerPanel that reports the ProductTagClicked reaction
 * with the panel's item and then hands that same item to LayerActionHandler.Defaults.handleAction.
 */
package app.peltedor.ui;

import android.view.View;

import event.CartEvent;

public final class ProductTagClickListener implements View.OnClickListener {
    public final LayerPanel panel;

    public ProductTagClickListener(LayerPanel layerPanel) {
        this.panel = layerPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LayerPanel panel = this.panel;
        // The interaction-started and tap-point callbacks fire only while interactionStarted is
        // false; this listener never sets that flag itself.
        if (!panel.interactionStarted) {
            panel.getOnUserInteractionStarted$peltedor_release().invoke();
            panel.getOnUserTapPoint$peltedor_release().invoke();
        }
        panel.getOnUserReaction$peltedor_release()
                .invoke(CartEvent.ProductTagClicked, panel.getPeltedorLayerItem$peltedor_release(), null, null, null);
        LayerActionHandler.Defaults.handleAction(panel, panel.getPeltedorLayerItem$peltedor_release(), null, 6);
    }
}
