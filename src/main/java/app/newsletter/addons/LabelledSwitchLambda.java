/*
 * Holds a label, an enabled flag and caller flags so that a two-argument callback can later render
 * CreditBundleCards.BundleFooterLine with the composer it receives.
 */
package app.newsletter.addons;

public final class LabelledSwitchLambda implements f90.p_2 {
    public final String label;
    public final boolean enabled;
    public final int flags;

    public LabelledSwitchLambda(int flags, String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        q1.p_2 composer = (q1.p_2) o;
        ((Integer) i).intValue();

        // The low bit is set before the flags go through hm.a_2.f, so flags of 6 are passed on as
        // f(7).
        int updatedFlags = hm.a_2.f(this.flags | 1);
        CreditBundleCards.BundleFooterLine(updatedFlags, this.label, composer, this.enabled);
        return q80.w_2.a;
    }
}
