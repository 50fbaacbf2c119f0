package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import animation.LayoutScope;

import app.navigation2.NavBackStackEntry2;
import app.navigation2.Presenter;
import app.ui7.Composer;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function4;

/**
 * Destination content for the fourth Screens entry. The onBack field receives the finish callback
 * from ScreenListContent and passes it to ManualEntryScreen as its second argument.
 */
public final class ScreenActionContent implements Function4 {
    public final RecipientViewModel viewModel;
    public final Function1 onBack;
    public final Presenter navigator;

    public ScreenActionContent(RecipientViewModel recipientViewModel, Function1 onBack, Presenter navigator) {
        this.viewModel = recipientViewModel;
        this.onBack = onBack;
        this.navigator = navigator;
    }

    @Override // functions.Function4
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scope;
        NavBackStackEntry2 navBackStackEntry = (NavBackStackEntry2) entry;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Presenter navigator = this.navigator;
        // The navigation callback is remembered per navigator and rebuilt only when the navigator
        // changes.
        boolean changed = composer.changed(navigator);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new io.intercom.android.sdk.m5.conversation.ui.components.row.l0_2(navigator, 3);
            composer.updateRememberedValue(rememberedValue);
        }
        ManualEntryScreenKt.ManualEntryScreen(this.viewModel, this.onBack, (Function0) rememberedValue, composer, 0);
        return Unit.INSTANCE;
    }
}
