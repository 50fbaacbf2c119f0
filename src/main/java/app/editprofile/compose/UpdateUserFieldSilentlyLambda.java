/*
 * Text-change callback that saves the new value for a fixed field through
 * EditProfileViewModel.updateUserFieldSilently and then clears the pending state.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditProfileViewModel;
import com.cymedor.android.features.settings.editProfile.RecruitingOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateUserFieldSilentlyLambda implements Function1 {
    public final EditProfileViewModel viewModel;
    public final RecruitingOption fieldType;
    public final q1.v1_2 pendingState;

    public UpdateUserFieldSilentlyLambda(EditProfileViewModel editProfileViewModel, RecruitingOption recruitingOption, q1.v1_2 mutableState) {
        this.viewModel = editProfileViewModel;
        this.fieldType = recruitingOption;
        this.pendingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        str = (String) obj;
        // getClass throws NullPointerException on a null value, so neither the update nor the
        // clear happens.
        str.getClass();
        this.viewModel.updateUserFieldSilently(this.fieldType, str);
        // Cleared only after the update returns; if the update throws, the pending value remains.
        this.pendingState.setValue(null);
        return Unit.INSTANCE;
    }
}
