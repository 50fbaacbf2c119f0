/*
 * Forwards a stored pair to one of two composables picked by the class id. Id 0 calls
 * AddonViewKt.AddonView with an Addon and an f90.a_2 action; any other id calls y0.k_2.b with an
 * f2.j_2 and a y1.h_2. Both set the lowest bit of the stored changed flags before hm.a_2.f.
 */
package app.newsletter.addons;

import addon.AddonViewKt;

import com.cymedor.android.common.login.model.Addon;

public final class ComposeAdapterLambda implements f90.p_2 {
    public final q80.d_2 $addonAction;
    /**
     * Typed as Object because its type depends on the id; a value that does not match the cast in
     * invoke throws a ClassCastException.
     */
    public final Object $addonCard;
    public final int $$changed;
    public final int $r8$classId;

    public ComposeAdapterLambda(Object addonCard, q80.d_2 addonAction, int changed, int classId) {
        this.$r8$classId = classId;
        this.$addonCard = addonCard;
        this.$addonAction = addonAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                q1.p_2 composer = (q1.p_2) composerArg;
                int changedFlags = hm.a_2.f(this.$$changed | 1);
                AddonViewKt.AddonView((Addon) this.$addonCard, (f90.a_2) this.$addonAction, composer, changedFlags);
                return q80.w_2.a;
            default:
                q1.p_2 composer2 = (q1.p_2) composerArg;
                int changedFlags2 = hm.a_2.f(this.$$changed | 1);
                y0.k_2.b((f2.j_2) this.$addonCard, (y1.h_2) this.$addonAction, composer2, changedFlags2);
                return q80.w_2.a;
        }
    }
}
