/*
 * Turns RecipientHomeScreen's HomeScreen into a two-argument composable lambda. The constructor
 * captures the view model, the back and next callbacks, an enabled flag, a label, a flags value
 * and an index. invoke forwards each of them with the composer, merging the captured flags into
 * the value passed on.
 */
package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import app.ui7.Composer;

import core.Unit;

import flags.ChangedFlagsKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class FormStepContent implements Function2 {
    public final RecipientViewModel viewModel;
    public final Function0 onBack;
    public final boolean isEnabled;
    public final Function1 onNext;
    public final String label;
    public final int flags;
    /**
     * Passed as HomeScreen's final argument, after the composer and the changed flags.
     */
    public final int index;

    public FormStepContent(RecipientViewModel recipientViewModel, Function0 onBack, boolean isEnabled, Function1 onNext, String label, int flags, int index) {
        this.viewModel = recipientViewModel;
        this.onBack = onBack;
        this.isEnabled = isEnabled;
        this.onNext = onNext;
        this.label = label;
        this.flags = flags;
        this.index = index;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 always sets bit 0 before the update. For example, captured flags of 6 become
        // 7.
        int updateChangedFlags = ChangedFlagsKt.updateChangedFlags(this.flags | 1);
        RecipientHomeScreenKt.HomeScreen(this.viewModel, this.onBack, this.isEnabled, this.onNext, this.label, composer, updateChangedFlags, this.index);
        return Unit.INSTANCE;
    }
}
