/*
 * Returns UserAccountInfo.childSerializers4() whenever invoke() is called; holds no state.
 */
package app.suppliers2;

import com.cymedor.android.common.user.network.model.UserAccountInfo;

import f90.a_2;

public final class UserAccountInfoSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return UserAccountInfo.childSerializers4();
    }
}
