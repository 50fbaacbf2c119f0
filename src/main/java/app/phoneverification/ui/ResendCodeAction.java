package app.phoneverification.ui;

import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import app.ui7.t1_2;
import app.ui7.v1_2;

import q80.w_2;

public final class ResendCodeAction implements f90.a_2 {
    public final t1_2 resendCount;
    public final v1_2 uiState;
    public final VerificationViewModel viewModel;

    public ResendCodeAction(VerificationViewModel verificationViewModel, t1_2 mutableIntState, v1_2 mutableState) {
        this.viewModel = verificationViewModel;
        this.resendCount = mutableIntState;
        this.uiState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The count rises before the request and no matter how the request ends. Country code and
        // phone number are read from uiState at click time; uiState must hold a
        // PhoneVerificationState or the casts throw.
        t1_2 mutableIntState = this.resendCount;
        mutableIntState.c(mutableIntState.getIntValue() + 1);
        this.viewModel.resendVerificationApi(((VerificationViewModel.PhoneVerificationState) this.uiState.getValue()).selectedCountry.code, ((VerificationViewModel.PhoneVerificationState) this.uiState.getValue()).phoneNumber);
        return w_2.a;
    }
}
