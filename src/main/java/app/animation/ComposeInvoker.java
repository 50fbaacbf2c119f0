/*
 * Stores the arguments of a LayerComposer.compose call so the call can run later as a two-argument
 * function; the first argument must be the Composer and the second is ignored. Each run forwards
 * the stored group, entry, two values and context, with a changed mask from the stored flags.
 */
package app.animation;

import app.compose.ComposeFlags;
import app.runtime.Unit;
import app.ui7.Composer;

public final class ComposeInvoker implements app.functions.Function2 {
    public final LayerGroup.LayerEntry item;
    public final ComposeContext host;
    public final Object arg1;
    public final Object arg2;
    public final LayerGroup owner;
    public final int flags;

    public ComposeInvoker(LayerGroup layerGroup, LayerGroup.LayerEntry layerEntry, Object obj, Object obj2, ComposeContext composeContext, int flags) {
        this.owner = layerGroup;
        this.item = layerEntry;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.host = composeContext;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is set on the stored flags before ComposeFlags.updateChanged builds the mask.
        int changed = ComposeFlags.updateChanged(this.flags | 1);
        LayerComposer.compose(owner, item, arg1, arg2, host, composer, changed);
        return Unit.INSTANCE;
    }
}
