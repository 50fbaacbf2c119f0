/*
 * Composes one fixed NewsletterCard with sample plan text, a full price and a second price, and a
 * sample name and address. Its click callbacks are built on the first composition and read back
 * from the composer afterwards.
 */
package newsletter.ui;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import layout.PaddingKt;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier;

public final class PreviewPlanCardContent implements Function2 {

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // When the low two bits of changed equal 2, shouldExecute may skip the body, and
        // skipToGroupEnd then keeps the earlier card.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object planClick = composer.rememberedValue();
            Composer.Companion.ComposerEmptyMarker empty = Composer.Companion.Empty;
            if (planClick == empty) {
                // The callbacks are built only while their slots are still empty.
                // StateSupplier(0), used as the gift card callback, returns Unit when invoked.
                planClick = new StartupValueSupplier(0);
                composer.updateRememberedValue(planClick);
            }
            Function0 onPlanClick = (Function0) planClick;
            Object onGiftCardClick = composer.rememberedValue();
            if (onGiftCardClick == empty) {
                onGiftCardClick = new StateSupplier(0);
                composer.updateRememberedValue(onGiftCardClick);
            }
            // This call differs from CardOrStateMapper's by adding the second price "$8.96",
            // passing false for the flag after the address, and passing its own trailing
            // constants.
            NewsletterCard.showCard("On Duty Weekly", "4 Weeks", null, "$13.96", "$8.96", 1, "Alex Carter",
                    "42 Sample Rd\nExampleton, EX 00000", false, onPlanClick, (Function0) onGiftCardClick,
                    PaddingKt.paddingAll(Modifier.Companion.INSTANCE, 16), composer, 920350134, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
