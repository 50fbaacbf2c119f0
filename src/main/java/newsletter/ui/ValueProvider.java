/*
 * Returns one of several fixed values, chosen by the variant given at construction; that int is
 * its only state.
 */
package newsletter.ui;

import com.cymedor.android.common.login.model.ProductDetails;
import com.cymedor.android.community.data.models.CommunityStatusResponse;
import com.cymedor.android.valvorix.data.models.PaymentCollection;

public final class ValueProvider implements f90.a_2 {
    public final int variant;

    public ValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 2 return q80.w_2.a, while 1 and 3 return the ProductDetails and
        // CommunityStatusResponse serializers. Any other value, such as 4 or -1, falls through to
        // PaymentCollection.childSerializer().
        switch (variant) {
            case 0:
                return q80.w_2.a;
            case 1:
                return ProductDetails.newsTypeSerializer();
            case 2:
                return q80.w_2.a;
            case 3:
                return CommunityStatusResponse.statusSerializer();
            default:
                return PaymentCollection.childSerializer();
        }
    }
}
