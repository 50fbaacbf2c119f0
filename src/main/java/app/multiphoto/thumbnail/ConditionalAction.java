/*
 * No-argument action that picks one of two stored callbacks from label and skip, and always
 * returns w_2.a.
 */
package app.multiphoto.thumbnail;

import q80.w_2;

public final class ConditionalAction implements f90.a_2 {
    public final String label;
    public final boolean skip;
    public final f90.a_2 fallback;
    public final f90.l_2 onSelect;
    public final int index;

    public ConditionalAction(String label, boolean skip, f90.a_2 fallback, f90.l_2 onSelect, int index) {
        this.label = label;
        this.skip = skip;
        this.fallback = fallback;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The fallback runs only when there is no label and skipping is off
        if (label == null && !skip) {
            fallback.invoke();
        } else {
            // Example: label "A" with skip false, or a null label with skip true, both call
            // onSelect with the index boxed as an Integer.
            Integer boxedIndex = index;
            onSelect.invoke(boxedIndex);
        }
        return w_2.a;
    }
}
