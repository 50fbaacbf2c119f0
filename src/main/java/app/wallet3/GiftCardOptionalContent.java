/*
 * Re-invokes CardForm with the stored content, action, modifier and enabled flag and the q1.p_2
 * from invoke's first argument. The flag value is fixed at hm.a_2.f(1), and the second invoke
 * argument is ignored.
 */
package app.wallet3;

public final class GiftCardOptionalContent implements f90.p_2 {

    public final f90.p_2 $this_CardForm;
    public final f90.a_2 f$onAction;
    public final f2.j_2 f$modifier;
    public final boolean f$isEnabled;

    public GiftCardOptionalContent(f90.p_2 $this_CardForm, f90.a_2 $onAction, f2.j_2 $modifier, boolean $isEnabled, int $$changed) {
        this.$this_CardForm = $this_CardForm;
        this.f$onAction = $onAction;
        this.f$modifier = $modifier;
        this.f$isEnabled = $isEnabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 p0 = (q1.p_2) p1;
        CardFormComposables.CardForm(this.$this_CardForm, this.f$onAction, this.f$modifier, this.f$isEnabled, p0, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
