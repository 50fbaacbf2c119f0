/*
 * Click listener for a PollResultLayerView that reports a ProductCardClicked reaction with the
 * layer's item and then hands that item to LayerActionHandler.Defaults.handleAction, so the
 * reaction always precedes the action.
 */
package app.peltedor.ui;

import android.view.View;

import event.CartEvent;

public final class ProductCardClickListener implements View.OnClickListener {
    public final PollResultLayerView layer;

    public ProductCardClickListener(PollResultLayerView layer) {
        this.layer = layer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PollResultLayerView layer = this.layer;
        layer.getOnUserReaction$peltedor_release()
                .invoke(CartEvent.ProductCardClicked, layer.getPeltedorLayerItem$peltedor_release(), null, null, null);
        LayerActionHandler.Defaults.handleAction(layer, layer.getPeltedorLayerItem$peltedor_release(), null, 6);
    }
}
