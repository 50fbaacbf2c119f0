/*
 * Runnable that invokes the poll result layer view's load-fail callback, with no arguments, each
 * time it runs.
 */
package app.peltedor.ui;

public final class LayerLoadFailTask implements Runnable {
    public final PollResultLayerView layer;

    public LayerLoadFailTask(PollResultLayerView layer) {
        this.layer = layer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((PollResultLayerView) this.layer).getOnLayerLoadFail$peltedor_release().invoke();
    }
}
