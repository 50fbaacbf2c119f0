/*
 * Lays out the first deletion step: a dismiss handler in the top bar wired to onCancel, and
 * confirmation content wired to onConfirm.
 */
package app.accountdeletion

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun AccountDeleteSheet(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Scaffold(
        topBar = {
            DismissHandler(onDismiss = onCancel)
        },
        content = {
            ConfirmDeletionContent(onConfirm = onConfirm)
        }
    )
}
