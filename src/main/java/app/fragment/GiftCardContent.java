/*
 * Builds the gift-card overview screen for one fragment. Three callbacks, each capturing the
 * fragment, are created, stored by the composer and handed to GiftCardOverviewSurface. A callback
 * is rebuilt only when the fragment instance differs from the last pass or nothing is stored yet,
 * so the surface receives the same objects across passes.
 */
package app.fragment;

import com.cymedor.android.feature_wallet.ui.fragment.GiftCardFragment;
import com.cymedor.android.features.letter.activities.GiftCardOpenLambda;
import com.cymedor.android.features.letter.activities.GiftCardSendLambda;

import core.Unit;

import functions.Function0;
import functions.Function2;

import app.ui5.GiftCardActionLambda;

import app.ui7.Composer;

import app.wallet3.GiftCardOverviewScreenKt;

public final class GiftCardContent implements Function2 {

    public final GiftCardFragment fragment;

    public GiftCardContent(GiftCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int changed = ((Integer) param2).intValue();

        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final GiftCardFragment fragment = this.fragment;
            Object rememberedValue;
            boolean changedParent;

            // The three remember steps read stored values in sequence. Adding, removing or
            // reordering one would shift which stored object each step gets back.
            changedParent = composer.changedInstance(fragment);
            rememberedValue = composer.rememberedValue();

            if (changedParent || rememberedValue == Composer.Empty.marker) {
                rememberedValue = new GiftCardOpenLambda(fragment, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onNavigateToGiftCardWallet = (Function0) rememberedValue;

            changedParent = composer.changedInstance(fragment);
            rememberedValue = composer.rememberedValue();

            if (changedParent || rememberedValue == Composer.Empty.marker) {
                rememberedValue = new GiftCardActionLambda(fragment, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onNavigateToCheckActivity = (Function0) rememberedValue;

            changedParent = composer.changedInstance(fragment);
            rememberedValue = composer.rememberedValue();

            // The third callback gets no local name and is passed straight to the surface as its
            // third argument.
            if (changedParent || rememberedValue == Composer.Empty.marker) {
                rememberedValue = new GiftCardSendLambda(fragment, 3);
                composer.updateRememberedValue(rememberedValue);
            }

            // After the three callbacks come null, false, the composer and the ints 0 and 24, all
            // passed as given.
            GiftCardOverviewScreenKt.GiftCardOverviewSurface(onNavigateToGiftCardWallet, onNavigateToCheckActivity, (Function0) rememberedValue, null, false, composer, 0, 24);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
