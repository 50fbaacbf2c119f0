/*
 * Picks its result by kind on each invoke(). Kind 0 returns OrderHistory.refundsSerializer(). Any
 * other kind builds a new uc.b_2 around a fresh OkHttpClient every call.
 */
package app.suppliers2;

import com.cymedor.android.common.user.network.model.OrderHistory;

import f90.a_2;

import okhttp3.OkHttpClient;

public final class OrderHistoryClientSupplier implements a_2 {
    public final int kind;

    public OrderHistoryClientSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OrderHistory.refundsSerializer();
            default:
                return new uc.b_2(new OkHttpClient());
        }
    }
}
