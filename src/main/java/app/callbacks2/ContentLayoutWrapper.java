/*
 * Holds everything cardNumberGroups needs, so the composer can call it again on its own; width,
 * height and spacing are kept as floats exactly as captured.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.cymedor.android.feature_payment.model.CreditCardBrand;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays cardNumberGroups with the captured values.
 */
public final class ContentLayoutWrapper implements Function2 {
    public final String cardNumber;
    public final CreditCardBrand brand;
    public final float width;
    public final float height;
    public final float spacing;
    public final Modifier modifier;

    public ContentLayoutWrapper(String cardNumber, CreditCardBrand brand, float width, float height, float spacing, Modifier modifier, int flags) {
        this.cardNumber = cardNumber;
        this.brand = brand;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags for the nested call always come from the constant 1, whatever int the composer
        // passes.
        int updateChangedFlags = hm.a_2.updateChangedFlags(1);
        // The argument order follows cardNumberGroups: width, then height, then spacing, all
        // floats, so a swap here would compile without complaint.
        CreditCardUiKt.cardNumberGroups(cardNumber, brand, this.width, height, spacing, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
