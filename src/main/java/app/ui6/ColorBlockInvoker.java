/*
 * Keeps the arguments of ColorBlocks.colorBlock so it can be re-run with a new Composer. Each run
 * uses the color, content, enabled and visible values captured at construction, plus flags from a
 * fixed constant.
 */
package app.ui6;

import app.ui7.Composer;
import composition.ChangedFlags;
import core.Unit;
import functions.Function0;
import functions.Function2;

public final class ColorBlockInvoker implements Function2 {
    public final long color;
    public final Function0 content;
    public final boolean enabled;
    public final boolean visible;

    public ColorBlockInvoker(long color, Function0 content, boolean enabled, boolean visible, int changedFlags) {
        this.color = color;
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ChangedFlags.updateChangedFlags(1);
        ColorBlocks.colorBlock(this.color, this.content, this.enabled, this.visible, composer, changed);
        return Unit.INSTANCE;
    }
}
