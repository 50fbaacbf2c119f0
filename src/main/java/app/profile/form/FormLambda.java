/*
 * Packages the values and change callbacks of an address form into a two-argument Kotlin function
 * that, when invoked, calls AddressForm.addressForm once with all of them. The constructor copies
 * every argument except one unused int into final fields, so each invocation forwards the same
 * values. Only the first invocation argument, cast to p_2, can differ between calls.
 */
package app.profile.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui7.p_2;

public final class FormLambda implements Function2 {
    public final String title;
    public final Function1 onTitleChange;
    public final String label;
    public final Function1 onLabelChange;
    public final String hint;
    public final Function1 onHintChange;
    public final int icon;
    public final Function1 onIconChange;
    public final String description;
    public final Function1 onDescriptionChange;
    public final String placeholder;
    public final String suffix;
    /**
     * Passed unchanged as the final addressForm argument, after the flag computed in invoke.
     */
    public final int changed;

    /**
     * The thirteenth parameter is dropped, so whatever a caller passes there never reaches
     * addressForm.
     */
    public FormLambda(String title,
                      Function1 onTitleChange,
                      String label,
                      Function1 onLabelChange,
                      String hint,
                      Function1 onHintChange,
                      int icon,
                      Function1 onIconChange,
                      String description,
                      Function1 onDescriptionChange,
                      String placeholder,
                      String suffix,
                      int unused,
                      int changed) {
        this.title = title;
        this.onTitleChange = onTitleChange;
        this.label = label;
        this.onLabelChange = onLabelChange;
        this.hint = hint;
        this.onHintChange = onHintChange;
        this.icon = icon;
        this.onIconChange = onIconChange;
        this.description = description;
        this.onDescriptionChange = onDescriptionChange;
        this.placeholder = placeholder;
        this.suffix = suffix;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intObj) {
        p_2 composer1 = (p_2) composer;
        // The second argument is discarded, but it must still be a non-null Integer or unboxing
        // throws.
        int unused = ((Integer) intObj).intValue();

        // Built from the constant 1, not from changed, so this flag is the same on every
        // invocation.
        int newChanged = hm.a_2.f(1);

        AddressForm.addressForm(title, onTitleChange, label, onLabelChange, hint, onHintChange,
                icon, onIconChange, description, onDescriptionChange,
                placeholder, suffix,  composer1,  newChanged, changed);
        return Unit.INSTANCE;
    }
}
