/*
 * Compose restart lambda that calls flippableCard again with six captured values, in the order
 * number, name, expiry, brand, enabled flag, modifier.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.cymedor.android.feature_payment.model.CreditCardBrand;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardFormContentWrapper implements Function2 {
    public final String cardNumber;
    public final String name;
    public final String expiry;
    public final CreditCardBrand brand;
    public final boolean isEnabled;
    public final Modifier modifier;

    public CardFormContentWrapper(String cardNumber, String name, String expiry, CreditCardBrand brand, boolean isEnabled, Modifier modifier, int flags) {
        this.cardNumber = cardNumber;
        this.name = name;
        this.expiry = expiry;
        this.brand = brand;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on come from a fixed constant on every call, whatever the composer
        // supplies.
        int updateChangedFlags = hm.a_2.updateChangedFlags(196609);
        // The three String parameters come first and share a type, so swapping cardNumber, name or
        // expiry would still compile but show the wrong text.
        CreditCardUiKt.flippableCard(cardNumber, name, this.expiry, brand, isEnabled, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
