package app.phoneverification.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel

class ResendCodeAction(
    private val viewModel: VerificationViewModel,
    private val resendCount: MutableIntState,
    private val uiState: State<VerificationViewModel.PhoneVerificationState>
) : () -> Unit {
    override fun invoke() {
        // The count rises before the request and no matter how the request ends. Country code and
        // phone number are read from uiState at click time.
        resendCount.intValue = resendCount.intValue + 1
        viewModel.resendVerificationApi(uiState.value.selectedCountry.code, uiState.value.phoneNumber)
    }
}
