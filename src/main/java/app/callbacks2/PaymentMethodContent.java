/*
 * Holds three texts, the card entry state and five callbacks and, on each invoke, forwards all
 * nine in field order to CardEntryScreenKt.CardEntrySheet together with the composer.
 */
package app.callbacks2;

import com.cymedor.android.feature_payment.viewmodel.CardEntryState;

public final class PaymentMethodContent implements f90.p_2 {

    public final String title;
    public final String subtitle;
    public final String hint;
    public final CardEntryState viewModel;
    public final f90.l_2 onNumberChange;
    public final f90.l_2 onExpiryChange;
    public final f90.l_2 onCvvChange;
    public final f90.a_2 onSubmit;
    public final f90.a_2 onCancel;

    public PaymentMethodContent(String title, String subtitle, String hint,
            CardEntryState viewModel, f90.l_2 onNumberChange,
            f90.l_2 onExpiryChange, f90.l_2 onCvvChange,
            f90.a_2 onSubmit, f90.a_2 onCancel,
            int changed) {
        // Fields are final and set only here; invoke reads them each time, so showing different
        // values needs a new instance.
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.viewModel = viewModel;
        this.onNumberChange = onNumberChange;
        this.onExpiryChange = onExpiryChange;
        this.onCvvChange = onCvvChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        q1.p_2 composer = (q1.p_2) composerValue;
        // The value handed on is hm.a_2.f(1), computed the same way on every invoke regardless of
        // changedValue.
        int changed = hm.a_2.f(1);

        CardEntryScreenKt.CardEntrySheet(title, subtitle, hint, viewModel, onNumberChange, onExpiryChange, onCvvChange, onSubmit, onCancel, composer, changed);
        return q80.w_2.a;
    }
}
