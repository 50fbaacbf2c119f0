package app.phoneverification.ui;

import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import app.ui7.v1_2;

import q80.w_2;

public final class CheckCodeAction implements f90.a_2 {
    public final v1_2 isCodeValid;
    public final VerificationViewModel viewModel;
    public final v1_2 verificationCode;

    public CheckCodeAction(v1_2 mutableState, VerificationViewModel verificationViewModel, v1_2 mutableState2) {
        this.isCodeValid = mutableState;
        this.viewModel = verificationViewModel;
        this.verificationCode = mutableState2;
    }

    /**
     * Nothing happens while the code is invalid. Both states are read at click time, so the latest
     * entered code is what gets checked.
     */
    @Override
    public final Object invoke() {
        if (((Boolean) this.isCodeValid.getValue()).booleanValue()) {
            this.viewModel.checkVerificationCode((String) this.verificationCode.getValue());
        }
        return w_2.a;
    }
}
