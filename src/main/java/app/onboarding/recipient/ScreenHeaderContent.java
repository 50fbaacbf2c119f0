package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import animation.LayoutScope;

import app.navigation2.NavBackStackEntry2;
import app.navigation2.Presenter;
import app.ui7.Composer;

import core.Unit;

import functions.Function0;
import functions.Function4;

import okhttp3.b_2;

/**
 * Destination content for the first Screens entry. It passes HomeScreen a navigation callback plus
 * the back callback.
 */
public final class ScreenHeaderContent implements Function4 {
    public final RecipientViewModel viewModel;
    public final Presenter navigator;
    public final Function0 onBack;

    public ScreenHeaderContent(RecipientViewModel recipientViewModel, Presenter navigator, Function0 onBack) {
        this.viewModel = recipientViewModel;
        this.navigator = navigator;
        this.onBack = onBack;
    }

    @Override // functions.Function4
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scope;
        NavBackStackEntry2 navBackStackEntry = (NavBackStackEntry2) entry;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Presenter navigator = this.navigator;
        // The navigation callback is remembered per navigator. It is rebuilt only when a different
        // navigator arrives, so HomeScreen otherwise gets the same instance each pass.
        boolean changed = composer.changed(navigator);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.Empty) {
            rememberedValue = new b_2(navigator, 2);
            composer.updateRememberedValue(rememberedValue);
        }
        HomeScreenKt.HomeScreen(this.viewModel, (Function0) rememberedValue, this.onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
