/*
 * Replays ComposableBlocks.numberInputBlock with the captured colors and number parser. The stored
 * flags, with bit 0 set, go through updateChangedFlags on each call.
 */
package app.ui6;

import app.callbacks3.NumberParser;
import app.ui7.Composer;
import composition.ChangedFlags;
import core.Unit;
import functions.Function2;

public final class ContentInvoker implements Function2 {
    public final BlockColors colors;
    public final NumberParser formatter;
    public final int flags;

    public ContentInvoker(BlockColors colors, NumberParser formatter, int flags) {
        this.colors = colors;
        this.formatter = formatter;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        ComposableBlocks.numberInputBlock(this.colors, this.formatter, composer, changed);
        return Unit.INSTANCE;
    }
}
