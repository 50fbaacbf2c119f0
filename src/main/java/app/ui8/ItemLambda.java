/*
 * Captures the arguments of an autocomplete field. When invoked, it calls AutocompleteField on the
 * captured InputFields with them, the composer and the stored flags.
 */
package app.ui8;

import java.util.List;

public final class ItemLambda implements f90.p_2 {
    public final InputFields row;
    public final String $label;
    public final f90.l_2 $onInputChanged;
    public final String $placeHolder;
    public final List $options;
    public final f90.l_2 $onOptionSelected;
    public final f2.j_2 $modifier;
    public final boolean $isError;
    public final f90.p_2 $content;
    /**
     * Kept so that the flag can be rebuilt on each call; $$default is passed on unchanged.
     */
    public final int $$changed;
    public final int $$default;

    public ItemLambda(InputFields inputFields, String label, f90.l_2 onInputChanged, String placeHolder, List options, f90.l_2 onOptionSelected, f2.j_2 modifier, boolean isError, f90.p_2 content, int changed, int defaults) {
        row = inputFields;
        $label = label;
        $onInputChanged = onInputChanged;
        $placeHolder = placeHolder;
        $options = options;
        $onOptionSelected = onOptionSelected;
        $modifier = modifier;
        $isError = isError;
        $content = content;
        $$changed = changed;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((q1.p_2) p1, ((Integer) p2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // The low bit is set before the flag conversion. Example: a changed value of 6 becomes 7,
        // and 7 stays 7.
        row.AutocompleteField($label, $onInputChanged, $placeHolder, $options, $onOptionSelected, $modifier, $isError, $content, composer, hm.a_2.f($$changed | 1), $$default);
    }
}
