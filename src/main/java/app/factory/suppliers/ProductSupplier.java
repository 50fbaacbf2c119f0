/*
 * Returns one of three serializer-related objects, chosen by the final variant: 0 gives the
 * Cadence descriptor, 1 gives the intel-consumption child serializers, and every other value gives
 * the product image list serializer.
 */
package app.factory.suppliers;

import com.cymedor.android.common.login.model.ProductDetails;
import com.cymedor.android.data.remote.response.dep.DepIntelConsumptionResponse;
import com.cymedor.android.valvorix.data.models.Product;

public final class ProductSupplier implements f90.a_2 {
    public final int variant;

    public ProductSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // The variant never changes, so each instance keeps returning from the same branch.
        switch (this.variant) {
            case 0:
                return ProductDetails.Cadence.createDescriptor();
            case 1:
                return DepIntelConsumptionResponse.childSerializers5();
            default:
                return Product.imageListSerializer();
        }
    }
}
