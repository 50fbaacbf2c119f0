/*
 * Click listener for a ButtonActions layer that first reports a ButtonActionClicked reaction with
 * the layer's item, then passes the same item to LayerActionHandler.Defaults.handleAction, so the
 * reaction is emitted before the action runs.
 */
package app.peltedor.ui;

import android.view.View;

import event.CartEvent;

public final class ButtonClickListener implements View.OnClickListener {
    public final ButtonActions layer;

    public ButtonClickListener(ButtonActions layer) {
        this.layer = layer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ButtonActions layer = this.layer;
        layer.getOnUserReaction$peltedor_release()
                .invoke(CartEvent.ButtonActionClicked, layer.getPeltedorLayerItem$peltedor_release(), null, null, null);
        LayerActionHandler.Defaults.handleAction(layer, layer.getPeltedorLayerItem$peltedor_release(), null, 6);
    }
}
