/*
 * Compose restart lambda that calls cardBack again with the captured number, brand and modifier,
 * and forwards the flags recorded when it was created.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.cymedor.android.feature_payment.model.CreditCardBrand;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardFieldWrapper implements Function2 {
    public final String cardNumber;
    public final CreditCardBrand brand;
    public final Modifier modifier;
    public final int changedFlags;

    public CardFieldWrapper(String cardNumber, CreditCardBrand brand, Modifier modifier, int changedFlags) {
        this.cardNumber = cardNumber;
        this.brand = brand;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags before conversion, so 6 becomes 7 and 7 stays 7; the
        // int the composer passes in plays no part.
        int updateChangedFlags = hm.a_2.updateChangedFlags(this.changedFlags | 1);
        CreditCardUiKt.cardBack(cardNumber, brand, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
