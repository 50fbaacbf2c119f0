/*
 * Forwards the stored title, subtitle, click handler and modifier to
 * WalletComponentsKt.ActionButton each time it is invoked with a composer.
 */
package app.wallet3;

public final class GiftCardContent implements f90.p_2 {
    public final String title;
    public final String subtitle;
    public final f90.a_2 onClick;
    public final f2.j_2 modifier;

    public GiftCardContent(String title, String subtitle, f90.a_2 onClick, f2.j_2 modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        q1.p_2 composer = (q1.p_2) composerObject;
        // The flag value comes from the constant 1, not from changedObject or from the
        // constructor's changed parameter.
        int flags = hm.a_2.f(1);
        WalletComponentsKt.ActionButton(title, subtitle, onClick, modifier, composer, flags);
        return q80.w_2.a;
    }
}
