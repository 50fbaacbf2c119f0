/*
 * Keeps the arguments of ComposableBlocks.composableBlock, including a Scaffold and a
 * DialogController, so the block can be recomposed later with a supplied Composer. invoke checks
 * that the Integer argument is present, sets the lowest bit of the stored changed flags and passes
 * them through updateChangedFlags. The default flags are forwarded unchanged.
 */
package app.ui6;

import app.ui7.Composer;
import composition.ChangedFlags;
import core.Unit;
import functions.Function2;
import graphics.DialogController;
import modifier.Modifier2;

public final class ComposableBlockWrapper implements Function2 {
    public final Scaffold scaffold;
    public final Modifier2 modifier;
    public final BlockTheme theme;
    public final BlockColors colors;
    public final Function2 contentSlot;
    public final Function2 footerSlot;
    public final boolean enabled;
    public final DialogController shape;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableBlockWrapper(Scaffold scaffold, Modifier2 modifier, BlockTheme theme, BlockColors colors, Function2 contentSlot, Function2 footerSlot, boolean enabled, DialogController shape, int changedFlags, int defaultFlags) {
        this.scaffold = scaffold;
        this.modifier = modifier;
        this.theme = theme;
        this.colors = colors;
        this.contentSlot = contentSlot;
        this.footerSlot = footerSlot;
        this.enabled = enabled;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags keep their other bits; only bit 0 is forced on before conversion.
        int changed = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags goes through as given, without updateChangedFlags.
        ComposableBlocks.composableBlock(this.scaffold, this.modifier, this.theme, this.colors, this.contentSlot, this.footerSlot, this.enabled, this.shape, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
