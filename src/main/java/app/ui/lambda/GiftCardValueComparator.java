/*
 * A two-argument lambda whose behavior depends on kind. Kind 0 ignores the saver and packs the two
 * Float fields a and b of a b4.n_2 value into a list. Any other kind compares two GiftCardValues
 * through BuyGiftCardViewModel.compareDisplayValues and returns its result unchanged.
 */
package app.ui.lambda;

import com.cymedor.android.feature_wallet.repository.model.GiftCardValues;
import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.viewmodel.BuyGiftCardViewModel;

import kotlin.jvm.functions.Function2;

public final class GiftCardValueComparator implements Function2 {
    public final int kind;

    public GiftCardValueComparator(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c2.e0_2 saver = (c2.e0_2) obj;
                Float[] values = new Float[2];
                b4.n_2 val2 = (b4.n_2) obj2;
                values[0] = val2.a;
                values[1] = val2.b;
                return dy.f_2.a(values);
            default:
                return BuyGiftCardViewModel.compareDisplayValues((GiftCardValues) obj, (GiftCardValues) obj2);
        }
    }
}
