/*
 * Holds two unrelated behaviors chosen by variant. Variant 0 composes a sample NewsletterCard for
 * an eight-week plan and remembers its two click callbacks, so the same objects are passed on
 * every recomposition. Any other variant forwards an Integer and a Source to
 * InlineSourcesSheetContentKt.b and returns the result.
 */
package newsletter.ui;

import functions.Function0;
import functions.Function2;

import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;
import io.intercom.android.sdk.models.Source;

import lang.Unit;

import layout.PaddingKt;

import app.ui7.Composer;

import app.peltedor.reelslist.Modifier;

public final class PlanCardOrSourcesContent implements Function2 {
    public final int variant;

    public PlanCardOrSourcesContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changed = (Integer) p1;
                    // When the low two bits of changed equal 2, false goes to shouldExecute, and a
                    // skip keeps the previous card through skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The two rememberedValue reads fill consecutive slots. Keeping their
                        // order fixed is what lets each read find its own callback on later
                        // passes.
                        Object planClick = composer.rememberedValue();
                        Composer.Companion.ComposerEmptyMarker empty = Composer.Companion.Empty;
                        if (planClick == empty) {
                            planClick = new ValueProvider(0);
                            composer.updateRememberedValue(planClick);
                        }
                        Function0 onPlanClick = (Function0) planClick;
                        Object onGiftCardClick = composer.rememberedValue();
                        if (onGiftCardClick == empty) {
                            onGiftCardClick = new DefaultValueSupplier(0);
                            composer.updateRememberedValue(onGiftCardClick);
                        }
                        // Unlike the card in CardOrStateMapper, this one passes null for the name
                        // and address and false for the flag after them, with the same 16 padding
                        // on all sides.
                        NewsletterCard.showCard("Daily Drive", "8 Weeks", null, "$27.92", null, 1, null, null, false,
                                onPlanClick, (Function0) onGiftCardClick,
                                PaddingKt.paddingAll(Modifier.Companion.INSTANCE, 16), composer, 920325558, 54, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // The casts throw ClassCastException unless the first argument is an Integer and
                // the second is a Source.
                return InlineSourcesSheetContentKt.b((Integer) p0, (Source) p1);
        }
    }
}
