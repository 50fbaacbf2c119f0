/*
 * Returns OrderHistory.productsSerializer() each time invoke() is called.
 */
package app.suppliers2;

import com.cymedor.android.common.user.network.model.OrderHistory;

import f90.a_2;

public final class OrderHistorySupplier implements a_2 {
    @Override
    public final Object invoke() {
        return OrderHistory.productsSerializer();
    }
}
