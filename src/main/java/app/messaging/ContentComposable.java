/*
 * Re-runs SheetLayoutKt.Label with the holder, modifier, style and label captured at construction,
 * taking the Composer as the first argument.
 */
package app.messaging;

import compose.ComposeUtils;

import functions.Function2;

import labels.LabelStyle;

import lang.Unit;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier2;

public final class ContentComposable implements Function2 {
    public final SheetStateHolder holder;
    public final Modifier2 modifier;
    public final LabelStyle labelStyle;
    public final String label;
    public final int changed;

    public ContentComposable(SheetStateHolder holder, Modifier2 modifier, LabelStyle labelStyle, String label, int changed) {
        this.holder = holder;
        this.modifier = modifier;
        this.labelStyle = labelStyle;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object safeArg1, Object safeArg2) {

        // The second invoke argument is ignored. Instead, the stored changed flags with bit 1 set
        // go through updateChangedFlags before the call.
        int applied = ComposeUtils.updateChangedFlags(this.changed | 0x01);

        Composer session = (Composer) safeArg1;

        SheetLayoutKt.Label(this.holder, this.modifier, this.labelStyle, this.label, session, applied);

        return Unit.INSTANCE;
    }
}
