package app.onboarding.recipient;

import app.forms.FieldChangeHandler;
import app.selection.SelectionHandler;

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import java.util.List;

import q1.p_2$a_2$a;

/**
 * Builds the personal-info form from the captured NewRecipientState and routes each field edit to
 * the view model.
 */
public final class RecipientFormColumn implements f90.q_2 {
    public final RecipientViewModel $viewModel;
    public final RecipientViewModel.NewRecipientState $uiState;

    public RecipientFormColumn(RecipientViewModel recipientViewModel, RecipientViewModel.NewRecipientState newRecipientState) {
        this.$uiState = newRecipientState;
        this.$viewModel = recipientViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        j0.e0_2 columnScope = (j0.e0_2) scopeArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // The column scope is never compared. Only the changed bits masked with 0x11 decide
        // whether to skip.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            RecipientViewModel.NewRecipientState uiState = this.$uiState;
            String firstName = uiState.firstName;
            RecipientViewModel recipientViewModel = this.$viewModel;
            // Each callback is stored in its own slot and rebuilt only when the view model
            // instance differs or the slot is empty. The five B/z/s sequences must keep this order
            // so each one reads its own slot.
            boolean firstNameChanged = composer.B(recipientViewModel);
            Object firstNameCallback = composer.z();
            p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
            if (firstNameChanged || firstNameCallback == emptyMarker) {
                firstNameCallback = new io.intercom.android.sdk.m5.conversation.ui.j_2(recipientViewModel, 4);
                composer.s(firstNameCallback);
            }
            f90.l_2 onFirstNameChange = (f90.l_2) firstNameCallback;
            String lastName = uiState.lastName;
            boolean lastNameChanged = composer.B(recipientViewModel);
            Object lastNameCallback = composer.z();
            if (lastNameChanged || lastNameCallback == emptyMarker) {
                lastNameCallback = new io.intercom.android.sdk.survey.ui.questiontype.text.p_2(recipientViewModel, 2);
                composer.s(lastNameCallback);
            }
            f90.l_2 onLastNameChange = (f90.l_2) lastNameCallback;
            String phoneNumber = uiState.phoneNumber;
            boolean phoneNumberChanged = composer.B(recipientViewModel);
            Object phoneNumberCallback = composer.z();
            if (phoneNumberChanged || phoneNumberCallback == emptyMarker) {
                phoneNumberCallback = new FieldChangeHandler(recipientViewModel, 1);
                composer.s(phoneNumberCallback);
            }
            f90.l_2 onPhoneNumberChange = (f90.l_2) phoneNumberCallback;
            // The display name is taken from displayName() on every run, not cached.
            String displayName = uiState.displayName();
            boolean isLastNameFirst = uiState.isLastNameFirst;
            boolean lastNameFirstChanged = composer.B(recipientViewModel);
            Object lastNameFirstCallback = composer.z();
            if (lastNameFirstChanged || lastNameFirstCallback == emptyMarker) {
                lastNameFirstCallback = new io.intercom.android.sdk.m5.conversation.ui.l_2(recipientViewModel, 3);
                composer.s(lastNameFirstCallback);
            }
            f90.l_2 onLastNameFirstChange = (f90.l_2) lastNameFirstCallback;
            List<String> titleOptions = uiState.titleOptions;
            int selectedTitleIndex = uiState.selectedTitleIndex;
            boolean titleChanged = composer.B(recipientViewModel);
            Object titleCallback = composer.z();
            if (titleChanged || titleCallback == emptyMarker) {
                titleCallback = new SelectionHandler(recipientViewModel, 2);
                composer.s(titleCallback);
            }
            // Field values come only from the uiState captured at construction, so showing a new
            // state needs a new instance. The two false arguments and the flags 4160 are fixed.
            app.profile.form.PersonalInfoScreen.personalInfoForm(firstName, onFirstNameChange, lastName, onLastNameChange, phoneNumber, onPhoneNumberChange, false, displayName, isLastNameFirst, onLastNameFirstChange, titleOptions, selectedTitleIndex, false, (f90.l_2) titleCallback, composer, 0, 0, 4160);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
