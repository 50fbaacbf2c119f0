/*
 * Holds a field label, change callback, modifier and bit value, and when invoked with a composer
 * and an Integer passes them to state.PlaceholderField. It returns q80.w_2.a.
 */
package app.ui8;

/**
 * Shows CymedorInputs.PlaceholderField with the captured label, callback and modifier.
 */
public final class ActionPanel implements f90.p_2 {
    public final CymedorInputs state;
    public final String label;
    public final f90.l_2 onValueChange;
    public final f2.j_2 modifier;
    public final int changedBits;

    public ActionPanel(CymedorInputs state, String label, f90.l_2 onValueChange, f2.j_2 modifier, int changedBits) {
        this.state = state;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        return invoke0(state, label, onValueChange, modifier, c, f);
    }

    private final q80.w_2 invoke0(CymedorInputs state, String label, f90.l_2 onValueChange, f2.j_2 modifier, q1.p_2 composer, int bitMask) {
        // changedBits | 1 forces the lowest bit on before hm.a_2.f is applied, so 4 becomes 5 and
        // 5 stays 5.
        state.PlaceholderField(label, onValueChange, modifier, composer, hm.a_2.f(changedBits | 1));
        return q80.w_2.a;
    }
}
