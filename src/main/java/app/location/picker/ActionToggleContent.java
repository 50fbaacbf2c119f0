/*
 * Function2 callback that holds a text, an enabled flag, a click callback and a modifier. On each
 * invoke it hands them, with the composer from its first argument, to
 * LocationPickerKt.ActionButton.
 */
package app.location.picker;

import f90.Function0;
import f90.Function2;

import q80.Unit;

public final class ActionToggleContent implements Function2 {
    public final boolean enabled;
    public final String text;
    public final f2.j_2 modifier;
    public final Function0 onClick;

    public ActionToggleContent(final String text, final boolean enabled, final Function0 onClick, final f2.j_2 modifier, final int changed) {
        super();
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final q1.p_2 composer = (q1.p_2) o;
        // The flags come from hm.a_2.f with the constant 1, and the second invoke argument is not
        // read.
        final int flags = hm.a_2.f(1);
        LocationPickerKt.ActionButton(this.text, this.enabled, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
