/*
 * Invokes CardEntryScreenKt.CardEntryScreen with the stored onClick, onChange and enabled flag,
 * passing hm.a_2.f(1) as flags.
 */
package app.callbacks2;

public final class CardEntryToggleLambda implements f90.p_2 {
    public final boolean enabled;
    public final f90.l_2 onChange;
    public final f90.a_2 onClick;

    public CardEntryToggleLambda(int i, f90.a_2 onClick, f90.l_2 onChange, boolean enabled) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 it = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        // The argument order here is flags, onClick, onChange, composer, enabled.
        CardEntryScreenKt.CardEntryScreen(hm.a_2.f(1), this.onClick, this.onChange, it, this.enabled);
        return q80.w_2.a;
    }
}
