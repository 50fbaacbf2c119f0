/*
 * Click handler for the continue button: if the code is valid at click time, it passes the code
 * entered so far to the view model's code check; otherwise it does nothing.
 */
package app.phoneverification.ui

import androidx.compose.runtime.State
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel

class CheckCodeAction(
    private val isCodeValid: State<Boolean>,
    private val viewModel: VerificationViewModel,
    private val verificationCode: State<String>
) : () -> Unit {
    override fun invoke() {
        if (isCodeValid.value) {
            viewModel.checkVerificationCode(verificationCode.value)
        }
    }
}
