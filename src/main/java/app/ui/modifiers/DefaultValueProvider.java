/*
 * Function0 that returns one of three defaults chosen by kind.
 */
package app.ui.modifiers;

import com.cymedor.android.feature_wallet.viewmodel.RecipientDetailsViewModel;
import com.cymedor.android.store.data.models.CreateCartRequest;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives default gift card purchase data, kind 1 the cart items serializer, and any
        // other kind the boxed Float 1.0.
        switch (this.kind) {
            case 0:
                return RecipientDetailsViewModel.defaultGiftCardPurchaseData();
            case 1:
                return CreateCartRequest.itemsSerializer();
            default:
                return Float.valueOf(1.0f);
        }
    }
}
