package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import animation.LayoutScope;

import app.addressbook.actions.AddressBookDispatchAction;
import app.letter.ui2.ActionRunner;
import app.navigation2.NavBackStackEntry2;
import app.navigation2.Presenter;
import app.ui7.Composer;
import app.ui7.Composer.Companion.ComposerEmptyMarker;

import core.Unit;

import functions.Function0;
import functions.Function4;

/**
 * Destination content for the third Screens entry. It wires three navigation actions into
 * BaseSelection.
 */
public final class ScreenFooterContent implements Function4 {
    public final RecipientViewModel viewModel;
    public final Presenter navigator;

    public ScreenFooterContent(RecipientViewModel recipientViewModel, Presenter navigator) {
        this.viewModel = recipientViewModel;
        this.navigator = navigator;
    }

    @Override // functions.Function4
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope) scope;
        NavBackStackEntry2 navBackStackEntry = (NavBackStackEntry2) entry;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Presenter navigator = this.navigator;
        boolean changed = composer.changed(navigator);
        Object rememberedValue = composer.rememberedValue();
        // The empty marker is read once and shared by all three checks.
        ComposerEmptyMarker empty = Composer.Companion.Empty;
        // All three callbacks are keyed only on the navigator. Their slots are read in order, so
        // the blocks must not be reordered or made conditional. Their order also matches
        // BaseSelection's parameter order.
        if (changed || rememberedValue == empty) {
            rememberedValue = new AddressBookDispatchAction(navigator, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 firstAction = (Function0) rememberedValue;
        boolean changed2 = composer.changed(navigator);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new NavigateToManualEntry(navigator);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 manualEntryAction = (Function0) rememberedValue2;
        boolean changed3 = composer.changed(navigator);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == empty) {
            rememberedValue3 = new ActionRunner(navigator, 1);
            composer.updateRememberedValue(rememberedValue3);
        }
        BaseSelectionKt.BaseSelection(this.viewModel, firstAction, manualEntryAction, (Function0) rememberedValue3, composer, 0);
        return Unit.INSTANCE;
    }
}
