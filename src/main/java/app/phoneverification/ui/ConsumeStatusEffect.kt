/*
 * Reads the status returned by the view model's consumeStatus and reacts to it. A successful
 * verification calls onChangeAccount, a successful resend shows a short toast with resendText, and
 * any other status does nothing.
 */
package app.phoneverification.ui

import android.content.Context
import android.widget.Toast
import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel

internal fun ConsumeStatusEffect(
    viewModel: VerificationViewModel,
    onChangeAccount: () -> Unit,
    context: Context,
    resendText: String,
) {
    val flowStatus = viewModel.consumeStatus()
    if (flowStatus is VerificationViewModel.VerificationStatus.VerifySucceeded) {
        onChangeAccount()
    } else if (flowStatus is VerificationViewModel.VerificationStatus.ResendSucceeded) {
        Toast.makeText(context, resendText, Toast.LENGTH_SHORT).show()
    }
}
