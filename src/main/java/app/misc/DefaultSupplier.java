/*
 * A zero-argument factory that picks a value by variant: serializers for the letter history graph,
 * community fields and cart items, Unit for variants 1 and 4, a fresh w_2 instance for 3, and
 * ErrorComponentKt.d for 2.
 */
package app.misc;

import com.cymedor.android.community.data.models.CommunityFieldsResponse;
import com.cymedor.android.features.letter.history.LetterHistoryDestinations;
import com.cymedor.android.valvorix.data.models.Cart;
import functions.Function0;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import lang.Unit;

public final class DefaultSupplier implements Function0 {
    public final int variant;

    public DefaultSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LetterHistoryDestinations.Graph.createGraphSerializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return ErrorComponentKt.d();
            case 3:
                return new androidx.lifecycle.w_2();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return CommunityFieldsResponse.fieldsSerializer();
            // Any variant above 5 or below 0 ends here.
            default:
                return Cart.cartItemsSerializer();
        }
    }
}
