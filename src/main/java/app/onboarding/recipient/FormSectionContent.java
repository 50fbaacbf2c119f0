/*
 * Adapts BaseSelection to a two-argument composable lambda. The constructor captures the view
 * model and the submit, cancel and dismiss callbacks. invoke casts its first argument to the
 * Composer and calls BaseSelection with those captured values in that order.
 */
package app.onboarding.recipient;

import app.ui7.Composer;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import core.Unit;

import flags.ChangedFlagsKt;

import functions.Function0;
import functions.Function2;

public final class FormSectionContent implements Function2 {
    public final RecipientViewModel viewModel;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    public FormSectionContent(RecipientViewModel recipientViewModel, Function0 onSubmit, Function0 onCancel, Function0 onDismiss, int flags) {
        this.viewModel = recipientViewModel;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value handed in by the caller is ignored here. Only flags built from 1 reach
        // BaseSelection.
        int updateChangedFlags = ChangedFlagsKt.updateChangedFlags(1);
        BaseSelectionKt.BaseSelection(this.viewModel, this.onSubmit, this.onCancel, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
