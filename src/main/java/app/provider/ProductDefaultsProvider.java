/*
 * One Function0 class serves two lambdas. invoke returns the NewsletterProduct child serializer
 * for lambdaId 0, and Unit for every other id.
 */
package app.provider;

import com.cymedor.android.store.data.models.NewsletterProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductDefaultsProvider implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int lambdaId;

    public ProductDefaultsProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return NewsletterProduct.childSerializer();
            // Returning Unit.INSTANCE means these lambdas produce no usable value.
            default:
                return Unit.INSTANCE;
        }
    }
}
