/*
 * Returns UserAttributes.enumSerializer() on each invoke() call, with no state.
 */
package app.suppliers2;

import com.cymedor.android.common.user.network.model.UserAttributes;

import f90.a_2;

public final class UserAttributesSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return UserAttributes.enumSerializer();
    }
}
