/*
 * Holds every argument of a StationOfficePicker call and replays that call when invoked with a
 * composer.
 */
package app.caption;

import java.util.List;

import lang.Unit;

import recompose.ChangedFlags;

public final class ListSectionContent implements functions.Function2 {
    public final List items;
    public final boolean enabled;
    public final functions.Function1 onSelect;
    public final functions.Function0 onBack;
    public final int titleRes;
    public final int iconRes;
    public final int changed;
    public final int defaults;

    public ListSectionContent(List list, boolean z, functions.Function1 function1, functions.Function0 function0, int i, int i2, int i3, int i4) {
        this.items = list;
        this.enabled = z;
        this.onSelect = function1;
        this.onBack = function0;
        this.titleRes = i;
        this.iconRes = i2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        app.ui7.Composer composer = (app.ui7.Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 on the stored flags before ChangedFlags.update, so changed 6 becomes 7; the
        // defaults mask is passed through unchanged.
        int f = ChangedFlags.update(this.changed | 1);
        StationPickerKt.StationOfficePicker(this.items, this.enabled, this.onSelect, this.onBack, this.titleRes, this.iconRes, composer, f, this.defaults);
        return Unit.INSTANCE;
    }
}
