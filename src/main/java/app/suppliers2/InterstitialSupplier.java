/*
 * Returns the result of Interstitial.createChildSerializers() on every invoke() call.
 */
package app.suppliers2;

import com.cymedor.android.common.user.network.model.Interstitial;

import f90.a_2;

public final class InterstitialSupplier implements a_2 {
    @Override
    public final Object invoke() {
        return Interstitial.createChildSerializers();
    }
}
