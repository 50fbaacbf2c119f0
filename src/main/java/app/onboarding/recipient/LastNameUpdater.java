/*
 * Forwards each new last-name string to the held RecipientViewModel through updateLastname.
 */
package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

public final class LastNameUpdater implements f90.l_2 {
    public final RecipientViewModel viewModel;

    public LastNameUpdater(RecipientViewModel recipientViewModel) {
        this.viewModel = recipientViewModel;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        // getClass throws on null, so a null string never reaches updateLastname.
        str.getClass();
        this.viewModel.updateLastname(str);
        return q80.w_2.a;
    }
}
