/*
 * Captures a ThemedComponents value, a label, an action and a bit value, and calls state.ActionRow
 * with them and the composer when invoked.
 */
package app.ui8;

public final class SlotContent implements f90.p_2 {
    public final ThemedComponents state;
    public final String label;
    public final f90.a_2 onClick;
    public final int changedBits;

    public SlotContent(ThemedComponents state, String label, f90.a_2 onClick, int changedBits) {
        this.state = state;
        this.label = label;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        return invoke0(state, label, onClick, changedBits | 1, c, f);
    }

    private final q80.w_2 invoke0(ThemedComponents state, String label, f90.a_2 onClick, int bitMask, q1.p_2 composer, int bitMask2) {
        // changedBits | 1 here equals the bitMask passed in by invoke; for example, 2 gives 3
        // either way.
        state.ActionRow(label, onClick, composer, hm.a_2.f(changedBits | 1));
        return q80.w_2.a;
    }
}
