/*
 * Holds the arguments of one infoBanner call so the call can be run later as a two-argument
 * callback: invoke casts its first argument to the composer, unboxes but ignores the second, and
 * forwards the stored title, value, modifier, enabled flag and click handler.
 */
package app.checkout;

public final class AddressFieldSection implements f90.p_2 {
    public final String title;
    public final String value;
    public final f2.j_2 modifier;
    public final boolean enabled;
    public final f90.a_2 onClick;
    public final int changed;

    public AddressFieldSection(String title, String value, f2.j_2 modifier, boolean enabled, f90.a_2 onClick, int changed) {
        this.title = title;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored bits is forced on before hm.a_2.f, so changed 6 enters as 7 and
        // changed 7 is unchanged.
        int flags = hm.a_2.f(this.changed | 1);
        CheckoutSections.infoBanner(this.title, this.value, this.modifier, this.enabled, this.onClick, composer, flags);
        return q80.w_2.a;
    }
}
