/*
 * Click listener that forwards each click, with the host and index fixed at construction, to the
 * static LayerFactoryHost.onActionClick; the clicked view itself is not passed on.
 */
package app.peltedor.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final LayerFactoryHost host;
    public final int index;

    public ActionClickListener(LayerFactoryHost layerFactoryHost, int index) {
        this.host = layerFactoryHost;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LayerFactoryHost.onActionClick(this.host, this.index);
    }
}
