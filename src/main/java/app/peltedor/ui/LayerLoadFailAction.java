/*
 * Runnable that invokes the product layer view's load-fail callback, with no arguments, each time
 * it runs.
 */
package app.peltedor.ui;

public final class LayerLoadFailAction implements Runnable {
    public final ProductLayerView layer;

    public LayerLoadFailAction(ProductLayerView layer) {
        this.layer = layer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((ProductLayerView) this.layer).getOnLayerLoadFail$peltedor_release().invoke();
    }
}
