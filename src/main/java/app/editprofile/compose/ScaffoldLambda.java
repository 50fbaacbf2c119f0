/*
 * Two bodies share one class, and the constructor used decides which one runs. The vh_2
 * constructor sets variant 0, which draws sh_2.b with that data when composer2.r passes. The
 * UserAddressInfo constructor sets variant 1, which always draws UserAddressInfoCard with flags
 * from hm.a_2.f(1).
 */
package app.editprofile.compose;

import app.profile.form.UserAddressInfo;
import app.profile.form.UserAddressInfoCardKt;

import app.ui6.sh_2;
import app.ui6.vh_2;

public final class ScaffoldLambda implements f90.p_2 {
    public final int variant;
    public final Object captured;

    public ScaffoldLambda(vh_2 data) {
        variant = 0;
        this.captured = data;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                {
                    vh_2 data = (vh_2) this.captured;
                    q1.p_2 composer2 = (q1.p_2) composer;
                    int intValue = (Integer) changed;
                    if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
                        sh_2.b(data, null, null, composer2, 6, 6);
                    } else {
                        composer2.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    UserAddressInfo address = (UserAddressInfo) this.captured;
                    q1.p_2 composer3 = (q1.p_2) composer;
                    // Unlike variant 0, this case skips the r check and ignores the changed
                    // argument.
                    UserAddressInfoCardKt.UserAddressInfoCard(address, composer3, hm.a_2.f(1));
                    return q80.w_2.a;
                }
        }
    }

    /**
     * The int parameter is not stored; variant is fixed at 1 here.
     */
    public ScaffoldLambda(UserAddressInfo address, int unused) {
        variant = 1;
        this.captured = address;
    }
}
