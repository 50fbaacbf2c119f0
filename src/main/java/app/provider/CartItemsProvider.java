/*
 * One Function0 class serves two lambdas. invoke returns the AddCartItemsRequest items serializer
 * for lambdaId 0, and otherwise the static value s1_2.d.
 */
package app.provider;

import com.cymedor.android.store.data.models.AddCartItemsRequest;

import kotlin.jvm.functions.Function0;

import app.ui.lambda.s1_2;

public final class CartItemsProvider implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int lambdaId;

    public CartItemsProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return AddCartItemsRequest.itemsSerializer();
            default:
                // Every id other than 0 returns this same shared object.
                return s1_2.d;
        }
    }
}
