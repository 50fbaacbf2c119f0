/*
 * Function2 callback that captures a label, a click callback, a subtitle and a modifier. On each
 * invoke it passes them, with the composer taken from its first argument, to
 * LocationPickerKt.SearchField and returns Unit.
 */
package app.location.picker;

import f90.Function1;
import f90.Function2;

import q80.Unit;

public final class ActionRowContent implements Function2 {
    public final f2.j_2 modifier;
    public final String label;
    public final Function1 onClick;
    public final String subtitle;

    public ActionRowContent(final String label, final Function1 onClick, final String subtitle, final f2.j_2 modifier, final int changed) {
        super();
        this.label = label;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final q1.p_2 composer = (q1.p_2) o;
        // The flags value passed on is hm.a_2.f applied to the constant 3073; it does not come
        // from the second invoke argument.
        final int flags = hm.a_2.f(3073);
        LocationPickerKt.SearchField(this.label, this.onClick, this.subtitle, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
