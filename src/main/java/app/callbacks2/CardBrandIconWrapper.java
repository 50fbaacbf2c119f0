/*
 * Compose restart lambda that runs brandLogo again with the captured brand and size each time the
 * composer invokes it.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import com.cymedor.android.feature_payment.model.CreditCardBrand;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardBrandIconWrapper implements Function2 {
    public final CreditCardBrand brand;
    public final float size;

    public CardBrandIconWrapper(CreditCardBrand brand, float size, int flags) {
        this.brand = brand;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on always come from the constant 1, whatever int the composer supplies.
        int updateChangedFlags = hm.a_2.updateChangedFlags(1);
        CreditCardUiKt.brandLogo(brand, size, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
