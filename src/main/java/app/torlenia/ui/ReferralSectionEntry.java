/*
 * Holds onReferClick, and invoke calls ReferralComposables.referralSection with it, the composer
 * and flags from hm.a_2.f(1); the constructor's changed argument is not stored.
 */
package app.torlenia.ui;

public final class ReferralSectionEntry implements f90.p_2 {
    public final f90.a_2 onReferClick;

    public ReferralSectionEntry(int changed, f90.a_2 onReferClick) {
        this.onReferClick = onReferClick;
    }

    // Re-invokes the referral section when its scope recomposes
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changedFlags = hm.a_2.f(1);
        ReferralComposables.referralSection(this.onReferClick, composer, changedFlags);
        return q80.w_2.a;
    }
}
