/*
 * Returns ReferralRewardsInfo.createReferredUsersSerializer() on every call to invoke(), with no
 * stored state.
 */
package app.suppliers2;

import com.cymedor.android.common.user.network.model.ReferralRewardsInfo;

import f90.a_2;

public final class ReferralRewardsInfoSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return ReferralRewardsInfo.createReferredUsersSerializer();
    }
}
