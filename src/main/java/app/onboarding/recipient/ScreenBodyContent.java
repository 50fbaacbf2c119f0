package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import animation.LayoutScope;

import app.navigation2.NavBackStackEntry2;
import app.navigation2.Presenter;
import app.ui4.StateAction;
import app.ui7.Composer;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function4;

/**
 * Destination content for the second Screens entry. Only this one receives onNext and
 * startScreenId, and it passes both straight to EditHomeScreen.
 */
public final class ScreenBodyContent implements Function4 {
    public final RecipientViewModel viewModel;
    public final Presenter navigator;
    public final Function0 onBack;
    public final Function1 onNext;
    public final String startScreenId;

    public ScreenBodyContent(RecipientViewModel recipientViewModel, Presenter navigator, Function0 onBack, Function1 onNext, String startScreenId) {
        this.viewModel = recipientViewModel;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onNext = onNext;
        this.startScreenId = startScreenId;
    }

    @Override // functions.Function4
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scope;
        NavBackStackEntry2 navBackStackEntry = (NavBackStackEntry2) entry;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Presenter navigator = this.navigator;
        // The callback is remembered per navigator. A new one is made only when the navigator
        // changes or on first composition, when the slot holds the empty marker.
        boolean changed = composer.changed(navigator);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new StateAction(navigator, 2);
            composer.updateRememberedValue(rememberedValue);
        }
        EditHomeScreenKt.EditHomeScreen(this.viewModel, (Function0) rememberedValue, this.onBack, this.onNext, this.startScreenId, composer, 0);
        return Unit.INSTANCE;
    }
}
