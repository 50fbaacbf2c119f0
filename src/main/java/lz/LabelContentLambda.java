/*
 * Function2 that captures every argument of a textField call and replays that call when invoked
 * with a composer. The second invoke argument is unwrapped and ignored. The captured changed value
 * has 1 ORed in and passes through hm.a_2.f, while defaults is passed unchanged.
 */
package lz;

import f2.Modifier;

import f90.Function1;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class LabelContentLambda implements Function2 {
    public final TextFieldComposables composables;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final boolean isError;
    /**
     * changed and defaults are the flag ints of the captured call, and only changed is altered on
     * replay.
     */
    public final int changed;
    public final int defaults;

    public LabelContentLambda(TextFieldComposables composables, String value, Function1 onValueChange, Modifier modifier, String label, boolean enabled, boolean isError, int changed, int defaults) {
        this.composables = composables;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.isError = isError;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: a captured changed of 6 becomes 7 before hm.a_2.f. An odd value such as 7 stays
        // 7.
        int changedFlags = hm.a_2.f(this.changed | 1);
        this.composables.textField(this.value, this.onValueChange, this.modifier, this.label, this.enabled, this.isError, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
