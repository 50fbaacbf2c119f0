/*
 * Scoped composable body that draws the cart items card for the captured cart, or skips its group
 * when the composer reports nothing to do.
 */
package app.newsletter;

import screens.ContentScope;

import app.ui7.Composer;

import com.cymedor.android.store.data.models.NewsletterCart;

import functions.Function3;

import core.Unit;

public final class CartSummaryContent implements Function3 {
    public final NewsletterCart cart;

    public CartSummaryContent(NewsletterCart newsletterCart) {
        cart = newsletterCart;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass throws NullPointerException on a null scope, so a missing scope fails here and
        // not deeper in.
        contentScope.getClass();
        // Whether to draw depends on the low bit and on bits 0 and 4 of the flags not being
        // exactly 16.
        if (composer.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
            NewsletterScreens.cartItemsCard(cart, composer, 0);
        } else {
            composer.skipToGroupEnding();
        }
        return Unit.INSTANCE;
    }
}
