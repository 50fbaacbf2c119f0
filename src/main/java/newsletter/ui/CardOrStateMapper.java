/*
 * Acts as a Function2 with two unrelated behaviors chosen by variant. Variant 0 composes a sample
 * NewsletterCard with fixed plan, price, name and address text. Its two click callbacks are
 * created on the first composition and read back from the composer afterwards. Any other variant
 * ignores both arguments and returns a new NoOpAction(1).
 */
package newsletter.ui;

import content.NoOpAction;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import layout.PaddingKt;

import app.misc.IndexedSupplier;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier;

public final class CardOrStateMapper implements Function2 {
    public final int variant;

    public CardOrStateMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // When the low two bits of changed equal 2, false goes to shouldExecute, which
                    // lets the composer skip this group and keep the previous output through
                    // skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // rememberedValue hands out slots in call order, so the plan callback must
                        // always be read before the gift card callback. Swapping the two reads
                        // would give each one the other's stored object on later passes.
                        Object planClick = composer.rememberedValue();
                        Composer.Companion.ComposerEmptyMarker empty = Composer.Companion.Empty;
                        // Empty marks a slot being filled for the first time. Only then is a new
                        // ProfileSupplier(0) built, and invoking it just returns Unit.
                        if (planClick == empty) {
                            planClick = new ProfileSupplier(0);
                            composer.updateRememberedValue(planClick);
                        }
                        Function0 onPlanClick = (Function0) planClick;
                        Object onGiftCardClick = composer.rememberedValue();
                        if (onGiftCardClick == empty) {
                            onGiftCardClick = new IndexedSupplier(1);
                            composer.updateRememberedValue(onGiftCardClick);
                        }
                        NewsletterCard.showCard("On Duty Weekly", "4 Weeks", null, "$13.96", null, 1, "Alex Carter",
                                "42 Sample Rd\nExampleton, EX 00000", true, onPlanClick, (Function0) onGiftCardClick,
                                PaddingKt.paddingAll(Modifier.Companion.INSTANCE, 16), composer, 920325558, 54, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                return new NoOpAction(1);
        }
    }
}
