/*
 * Captures an office row's text, enabled flag, click action and modifier, and on invoke forwards
 * them with the composer to StationPickerKt.OfficeRow.
 */
package app.caption;

import lang.Unit;

import recompose.ChangedFlags;

import app.ui7.Composer;

public final class ButtonRow implements functions.Function2 {
    public final String text;
    public final boolean enabled;
    public final functions.Function0 onClick;
    public final app.peltedor.reelslist.Modifier2 modifier;

    /**
     * The trailing int is not stored.
     */
    public ButtonRow(String str, boolean z, functions.Function0 function0, app.peltedor.reelslist.Modifier2 modifier2, int i) {
        this.text = str;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags are used only for a cast; OfficeRow always gets
        // ChangedFlags.update(1).
        int flags = ChangedFlags.update(1);
        StationPickerKt.OfficeRow(this.text, this.enabled, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
