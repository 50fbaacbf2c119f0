package app.onboarding.recipient;

import app.profile.form.UserAddressInfo;

import app.profile.form.UserAddressInfoCardKt;

/**
 * Item content that shows one address card for the held UserAddressInfo.
 */
public final class TitledContent implements f90.q_2 {
    public final UserAddressInfo content;

    public TitledContent(UserAddressInfo userAddressInfo) {
        this.content = userAddressInfo;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        l0.e_2 itemScope = (l0.e_2) o;
        q1.p_2 composer = (q1.p_2) o2;
        int intValue = (Integer) o3;
        itemScope.getClass();
        // The second argument is false only when the flags give exactly 16 under mask 17 (e.g. 16
        // or 18). Drawing otherwise goes to H().
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            UserAddressInfoCardKt.UserAddressInfoCard(this.content, composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
