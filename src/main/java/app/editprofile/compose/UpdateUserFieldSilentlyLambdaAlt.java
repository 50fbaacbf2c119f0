/*
 * Text callback that writes the entered string into the captured field through
 * EditProfileViewModel.updateUserFieldSilently and then sets the pending state to null.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditProfileViewModel;
import com.cymedor.android.features.settings.editProfile.RecruitingOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateUserFieldSilentlyLambdaAlt implements Function1 {
    public final EditProfileViewModel viewModel;
    public final RecruitingOption fieldType;
    public final q1.v1_2 pendingState;

    public UpdateUserFieldSilentlyLambdaAlt(EditProfileViewModel editProfileViewModel, RecruitingOption recruitingOption, q1.v1_2 mutableState) {
        this.viewModel = editProfileViewModel;
        this.fieldType = recruitingOption;
        this.pendingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        str = (String) obj;
        // A null string throws NullPointerException here, before the view model is called.
        str.getClass();
        this.viewModel.updateUserFieldSilently(this.fieldType, str);
        // The clear follows the update, so a throwing update leaves the pending state as it was.
        this.pendingState.setValue(null);
        return Unit.INSTANCE;
    }
}
