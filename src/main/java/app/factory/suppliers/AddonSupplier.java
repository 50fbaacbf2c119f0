/*
 * Returns, on each invoke, the object that Addon.productTypeSerializer gives.
 */
package app.factory.suppliers;

import com.cymedor.android.common.login.model.Addon;

public final class AddonSupplier implements f90.a_2 {
    @Override
    public final Object invoke() {
        return Addon.productTypeSerializer();
    }
}
