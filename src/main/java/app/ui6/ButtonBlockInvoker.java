/*
 * Keeps every argument of ComposableBlocks.buttonBlock so the call can be replayed later with
 * whatever Composer is supplied. invoke takes the Composer and an Integer, checks only that the
 * Integer is present, and forwards the stored arguments. The replay always passes flags derived
 * from a fixed constant.
 */
package app.ui6;

import app.ui7.Composer;
import composition.ChangedFlags;
import core.Unit;
import functions.Function0;
import functions.Function2;
import modifier.Modifier2;

public final class ButtonBlockInvoker implements Function2 {
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final String label;
    public final Function0 leadingSlot;
    public final Function0 trailingSlot;
    public final Function0 iconSlot;
    public final BlockColors colors;

    public ButtonBlockInvoker(Modifier2 modifier, boolean enabled, boolean selected, boolean loading, String label, Function0 function0, Function0 function02, Function0 function03, BlockColors colors, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.label = label;
        this.leadingSlot = function0;
        this.trailingSlot = function02;
        this.iconSlot = function03;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant is fixed here, so every replay reports the same changed flags whatever was
        // passed to the constructor.
        int changed = ChangedFlags.updateChangedFlags(7);
        ComposableBlocks.buttonBlock(this.modifier, this.enabled, this.selected, this.loading, this.label, this.leadingSlot, this.trailingSlot, this.iconSlot, this.colors, composer, changed);
        return Unit.INSTANCE;
    }
}
