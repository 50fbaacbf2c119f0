/*
 * Column-scoped composable for the checkout content. It draws a full-size column padded from the
 * parent scope, with 16 dp extra on each side and 16 dp between children. The column's content is
 * a LetterHistoryCallback built from the cart, cart id, timestamp and checkout callback, kept in
 * the composer's remembered slot.
 */
package app.newsletter;

import androidx.compose.foundation.layout.SizeKt;

import app.misc.LetterHistoryCallback;

import screens.OnboardingColumnKt;

import app.ui7.Composer;

import com.cymedor.android.store.data.models.NewsletterCart;

import functions.Function1;
import functions.Function3;

import layout.Arrangement;
import layout.ColumnScope;
import layout.PaddingKt;

import app.peltedor.reelslist.Modifier2;

import core.Unit;

import java.time.Instant;

public final class NewsletterCartCheckoutContent implements Function3 {
    public final NewsletterCart cart;
    public final Long cartId;
    public final Function1 onCheckout;
    public final Instant timestamp;

    public NewsletterCartCheckoutContent(NewsletterCart newsletterCart, Long l, Instant instant, Function1 function1) {
        this.cart = newsletterCart;
        this.cartId = l;
        this.timestamp = instant;
        this.onCheckout = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 padding;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // When bits 1 and 2 are both clear, the caller gave no change state for the scope, so the
        // composer is asked and either 4 (changed) or 2 (unchanged) is merged in.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(columnScope) ? 4 : 2;
        }
        // Draws when shouldSkip returns true for the low bit and for bits 0, 1 and 4 not equalling
        // 18.
        if (composer.shouldSkip(intValue & 1, (intValue & 19) != 18)) {
            padding = PaddingKt.paddingHorizontal(16.0f, 0.0f, 2, PaddingKt.padding(SizeKt.FillWholeMaxSize, columnScope));
            Arrangement.Vertical spacedBy = Arrangement.spacedBy(16.0f);
            NewsletterCart cart = this.cart;
            boolean changed = composer.changedInstance(cart);
            Long l = this.cartId;
            boolean changed2 = changed | composer.changed(l);
            Instant instant = this.timestamp;
            boolean changed3 = changed2 | composer.changedInstance(instant);
            Function1 function1 = this.onCheckout;
            boolean changed4 = changed3 | composer.changed(function1);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is built on first composition, while the slot still holds the empty
            // marker, or when any of the four inputs changed; otherwise the stored instance is
            // reused.
            if (changed4 ? true : rememberedValue == Composer.Companion.ComposerEmptyMarker) {
                rememberedValue = new LetterHistoryCallback(cart, l, instant, function1, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            OnboardingColumnKt.OnboardingColumn(padding, null, null, spacedBy, null, null, false, null, (Function1) rememberedValue, composer, 24576, 494);
        } else {
            composer.skipToGroupEnding();
        }
        return Unit.INSTANCE;
    }
}
