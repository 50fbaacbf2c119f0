/*
 * Recomposition entry that calls the cart preview again with the cart, id, timestamp and checkout,
 * success and error callbacks captured at construction.
 */
package app.newsletter;

import app.ui7.Composer;

import com.cymedor.android.store.data.models.NewsletterCart;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import core.Unit;

import java.time.Instant;

public final class NewsletterCartSheetContent implements Function2 {
    public final NewsletterCart cart;
    public final Long cartId;
    public final Function1 onCheckout;
    public final Function0 onError;
    public final Function0 onSuccess;
    public final Instant timestamp;
    /**
     * Change flags captured from the original call and reused for each redraw.
     */
    public final int $$changed;

    public NewsletterCartSheetContent(NewsletterCart newsletterCart, Long l, Instant instant, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.cart = newsletterCart;
        this.cartId = l;
        this.timestamp = instant;
        this.onCheckout = function1;
        this.onSuccess = function0;
        this.onError = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The composer's incoming integer is only null-checked; the stored flags with bit 0 forced
        // on are normalised by updateChangedFlags and passed on as the preview's flags.
        int updateChangedFlags = recompose.ComposerKt.updateChangedFlags(this.$$changed | 1);
        NewsletterScreens.cartPreview(cart, cartId, timestamp, onCheckout, onSuccess, onError, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
