/*
 * Forwards its single callback a() to the host's disposeComposition, so the host is torn down
 * wherever this callback is invoked.
 */
package app.compose3;

public final class CompositionDisposer implements d6.a_2 {
    public final CompositionHost host;

    public CompositionDisposer(CompositionHost host) {
        this.host = host;
    }

    @Override
    public final void a() {
        this.host.disposeComposition();
    }
}
