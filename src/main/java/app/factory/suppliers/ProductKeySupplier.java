/*
 * Returns one of three serializer-related objects, chosen by the variant fixed at construction: 0
 * gives the ProductKey descriptor, 1 gives the recruiting-region child serializers, and any other
 * value gives the shipping-options list serializer.
 */
package app.factory.suppliers;

import com.cymedor.android.common.login.model.ProductDetails;
import com.cymedor.android.data.remote.response.dep.DepLocationRecruitingRegionJson;
import com.cymedor.android.valvorix.data.models.ShippingOptionsResponse;

public final class ProductKeySupplier implements f90.a_2 {
    public final int variant;

    public ProductKeySupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Negative or large values, such as -1 or 7, all fall to the default branch.
        switch (this.variant) {
            case 0:
                return ProductDetails.ProductKey.createDescriptor();
            case 1:
                return DepLocationRecruitingRegionJson.childSerializers8();
            default:
                return ShippingOptionsResponse.listSerializer();
        }
    }
}
