/*
 * Shows the label as a warning snackbar on the given host state when invoked, and suspends until
 * the snackbar is dismissed.
 */
package app.checkout

import androidx.compose.material3.SnackbarHostState
import com.cymedor.android.designsystem.lib.compose.components.CymedorSnackBar.Type
import app.ui8.CymedorSnackbarVisuals

class CheckoutSnackbarEffect(
    private val label: String?,
    private val message: SnackbarHostState,
) {
    suspend operator fun invoke() {
        // A null label skips the snackbar entirely.
        label?.let {
            message.showSnackbar(
                CymedorSnackbarVisuals(
                    message = it,
                    type = Type.Warning,
                ),
            )
        }
    }
}
