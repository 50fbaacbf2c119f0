/*
 * Chooses its behaviour by the variant fixed at construction. Variant 0 renders the return-address
 * title and description through TitleAndSubtitle. Any other variant casts its second argument to
 * OrderHistory and returns that order number.
 */
package welnerel;

import com.cymedor.android.R;
import com.cymedor.android.common.user.network.model.OrderHistory;

public final class AddressOrOrderNumber implements f90.p_2 {
    public final int variant;

    public AddressOrOrderNumber(int i) {
        variant = i;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) p1;
                    int changed = (Integer) p2;
                    // Renders only when composer.r accepts the low bit of changed along with the
                    // test that changed & 3 is not 2. For changed = 2 that test is false, so H is
                    // called instead.
                    if (composer.r(changed & 1, (changed & 3) != 2)) {
                        WelneRelSampleSheetKt.TitleAndSubtitle(null, R.string.letter_preview_section_return_address,
                                R.string.letter_preview_section_return_address_desc, composer, 0);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    // This branch ignores p1, and a p2 that is not an OrderHistory fails the cast
                    // with ClassCastException.
                    OrderHistory history = (OrderHistory) p2;
                    return history.getOrderNumber();
                }
        }
    }
}
