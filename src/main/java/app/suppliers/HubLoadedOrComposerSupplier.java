/*
 * No-argument function that maps its construction-time field to one of four results: a HubLoaded
 * value, a ConversationBottomBarKt value, Unit.INSTANCE, or a callback from RecipientViewModel.
 */
package app.suppliers;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import core.Unit;

import functions.Function0;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.ConversationBottomBarKt;
import io.evdadex.android.models.HubLoaded;

public final class HubLoadedOrComposerSupplier implements Function0 {
    public final int field;

    public HubLoadedOrComposerSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        // Any field outside 0 to 2, negatives included, reaches the RecipientViewModel branch.
        switch (this.field) {
            case 0:
                return HubLoaded.a();
            case 1:
                return ConversationBottomBarKt.d();
            case 2:
                return Unit.INSTANCE;
            default:
                return RecipientViewModel.unitCallbackForField();
        }
    }
}
