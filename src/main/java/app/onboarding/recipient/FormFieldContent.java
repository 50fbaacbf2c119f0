/*
 * Wraps a call to ManualEntryScreen as a two-argument composable lambda. The constructor captures
 * the view model and two callbacks. invoke casts its arguments to a Composer and a changed value,
 * then forwards the captured values with freshly computed flags.
 */
package app.onboarding.recipient;

import app.ui7.Composer;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import core.Unit;

import flags.ChangedFlagsKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class FormFieldContent implements Function2 {
    public final RecipientViewModel viewModel;
    public final Function1 onChange;
    public final Function0 onNext;

    public FormFieldContent(RecipientViewModel recipientViewModel, Function1 onChange, Function0 onNext, int flags) {
        this.viewModel = recipientViewModel;
        this.onChange = onChange;
        this.onNext = onNext;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed but not used. The flags passed on are derived from
        // the constant 1 alone.
        int updateChangedFlags = ChangedFlagsKt.updateChangedFlags(1);
        ManualEntryScreenKt.ManualEntryScreen(this.viewModel, this.onChange, this.onNext, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
