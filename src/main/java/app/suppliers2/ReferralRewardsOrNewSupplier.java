/*
 * Picks its result by kind on each invoke(). Kind 0 returns
 * ReferralRewardsInfo.createPendingUsersSerializer(). Every other kind returns a new k_2 instance
 * per call.
 */
package app.suppliers2;

import com.cymedor.android.common.user.network.model.ReferralRewardsInfo;

import f90.a_2;

import w50.k_2;

public final class ReferralRewardsOrNewSupplier implements a_2 {
    public final int kind;

    public ReferralRewardsOrNewSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReferralRewardsInfo.createPendingUsersSerializer();
            default:
                return new k_2();
        }
    }
}
