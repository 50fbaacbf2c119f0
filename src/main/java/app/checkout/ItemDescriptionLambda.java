/*
 * List entry showing a cart item's description. The text is taken from productDescription, falling
 * back to the variant's product description, then to an empty string. It is shown with
 * LabelKt.showLabel using the theme value read through composer.D(im_2.a). When enabled is true,
 * two more showLabel calls with empty text and a c_2.b call with a modifier built from 8 follow.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.CartItem;
import com.cymedor.android.valvorix.data.models.ItemVariant;
import com.cymedor.android.valvorix.data.models.Product;
import app.ui8.LabelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.ui6.hm_2;
import app.ui6.im_2;

public final class ItemDescriptionLambda implements Function3 {
    public final boolean enabled;
    public final CartItem item;

    public ItemDescriptionLambda(boolean enabled, CartItem cartItem) {
        this.enabled = enabled;
        this.item = cartItem;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String description;
        l0.e_2 itemScope = (l0.e_2) scopeArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        itemScope.getClass();
        // Mask 17 tests bits 0 and 4. changed 16 gives false and leads to H(), while changed 17 or
        // 0 gives true.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            CartItem cartItem = this.item;
            String productDescription = cartItem.getProductDescription();
            if (productDescription == null) {
                ItemVariant variant = cartItem.getVariant();
                String fallback = null;
                Product product = variant != null ? variant.getProduct() : null;
                if (product != null) {
                    fallback = product.getDescription();
                }
                // For example, a null productDescription with a null variant, product or product
                // description yields "". A non-null productDescription, even an empty one, is used
                // as is.
                description = fallback == null ? "" : fallback;
            } else {
                description = productDescription;
            }
            boolean isEnabled = this.enabled;
            LabelKt.showLabel(null, isEnabled, description, ((hm_2) composer.D(im_2.a)).j, 100, composer, 24576, 1);
            // Each branch passes its own number to O(), and the I() below follows both paths. This
            // keeps each path paired with exactly one I() whichever branch runs.
            if (isEnabled) {
                composer.O(-1619370796);
                // These two calls pass true regardless of isEnabled and use the flags 25008 rather
                // than the 24576 of the description call.
                LabelKt.showLabel(null, true, "", ((hm_2) composer.D(im_2.a)).j, 100, composer, 25008, 1);
                LabelKt.showLabel(null, true, "", ((hm_2) composer.D(im_2.a)).j, 100, composer, 25008, 1);
                com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, 8), composer);
            } else {
                composer.O(-1625469798);
            }
            composer.I();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
