/*
 * Passes the stored title to WalletComponentsKt.SectionTitle, with flags taken from hm.a_2.f(1)
 * rather than from the changed argument.
 */
package app.wallet3;

public final class GiftCardTitle implements f90.p_2 {
    public final String title;

    public GiftCardTitle(String title, int changed) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        q1.p_2 composer = (q1.p_2) composerObject;
        int flags = hm.a_2.f(1);
        WalletComponentsKt.SectionTitle(title, composer, flags);
        return q80.w_2.a;
    }
}
