/*
 * Captures an enabled flag, three actions and a bit value. On invoke it forwards them with the
 * composer to ImagePickerContent.PickerSheet, with hm.a_2.f of the bit value last.
 */
package app.ui8;

public final class ConditionalBoxContent implements f90.p_2 {
    public final boolean enabled;
    public final f90.a_2 onPrimary;
    public final f90.a_2 onSecondary;
    public final f90.a_2 onTertiary;
    public final int changedBits;

    public ConditionalBoxContent(boolean enabled, f90.a_2 onPrimary, f90.a_2 onSecondary, f90.a_2 onTertiary, int changedBits) {
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        // The low bit is set here, so invoke0 receives changedBits | 1 as bitMask; for example, 6
        // arrives as 7.
        return invoke0(enabled, onPrimary, onSecondary, onTertiary, changedBits | 1, c, f);
    }

    private final q80.w_2 invoke0(boolean enabled, f90.a_2 onPrimary, f90.a_2 onSecondary, f90.a_2 onTertiary, int bitMask, q1.p_2 composer, int bitMask2) {
        ImagePickerContent.PickerSheet(enabled, onPrimary, onSecondary, onTertiary, composer, hm.a_2.f(bitMask));
        return q80.w_2.a;
    }
}
