/*
 * Draws the two steps of account deletion: a start sheet, whose top bar calls onDismiss and whose
 * Continue button calls onConfirm, then a confirmation body. The confirmation body lists what will
 * be deleted only after the account info request has succeeded. Its delete button stays off until
 * a checkbox is ticked, and the caller owns that checkbox's state and passes it in as a
 * MutableState. The deletion and all navigation happen in the callers' lambdas; these functions
 * only draw the screens and pass on taps.
 */
package app.accountdeletion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.user.network.model.UserAccountInfo
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.ThemedComponents

/**
 * The start sheet's top bar: the back arrow dismisses the flow.
 */
@Composable
fun DismissHandler(onDismiss: () -> Unit) {
    // The back arrow is the only control on this bar, and it calls onDismiss directly.
    ThemedComponents.Banner(text = "Delete Account", onBack = onDismiss)
}

/**
 * The start sheet's body: a title, the warning and, at the bottom, the button that goes on to the
 * confirmation screen.
 */
@Composable
fun ConfirmDeletionContent(onConfirm: () -> Unit) {
    // The two paddings stack, 64dp at the top and then 16dp on every side, so the content starts
    // 80dp below the top.
    Column(Modifier.padding(top = 64.dp).padding(16.dp)) {
        Text("Confirm Account Deletion", style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(16.dp))
        Text(
            "Before you proceed, please note that once your account is deleted, ExampleApp cannot recover your data.",
            style = MaterialTheme.typography.bodyLarge.copy(color = CymedorColor.TextDefault.getColor())
        )
        // The weighted spacer takes whatever height is left in the column, which pushes the
        // Continue button to the bottom.
        Spacer(Modifier.weight(1f))
        ButtonComponents.OutlinedButton("Continue", Modifier.fillMaxWidth(), onClick = onConfirm)
    }
}

/**
 * The confirmation screen's body: what will be deleted (the counts, once the account info has
 * loaded), a checkbox the user must tick, and the delete and cancel buttons.
 */
@Composable
fun DeleteAccountContent(
    userInfoState: NetRequestStatus<UserAccountInfo>,
    onConfirmDeletion: () -> Unit,
    onCancel: () -> Unit,
    showDeleteAccount: MutableState<Boolean>,
) {
    // The message, the list lines and the checkbox label all use this style; the list lines add
    // bold to it.
    val bodyStyle = MaterialTheme.typography.bodyLarge.copy(color = CymedorColor.TextDefault.getColor())
    // spacedBy puts 16dp between each pair of children, including either side of the weighted
    // spacer at the bottom.
    Column(
        Modifier.padding(top = 64.dp).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            "Deleting Your Account",
            style = MaterialTheme.typography.titleLarge.copy(color = CymedorColor.Alert.getColor())
        )
        Text(stringResource(R.string.delete_account_msg), style = bodyStyle)
        // In any state other than Success, only the title and the message show above the checkbox.
        if (userInfoState is NetRequestStatus.Success) {
            val deleteInfo = userInfoState.value.deleteInfo
            // Nothing is listed when every count is zero.
            if (deleteInfo.tokens != 0 || deleteInfo.connections != 0 || deleteInfo.letters != 0 ||
                deleteInfo.contacts != 0 || deleteInfo.subscriptions != 0
            ) {
                // For example, 3 contacts with every other count zero shows this intro and then
                // the single line "3 Contacts".
                Text(stringResource(R.string.delete_account_data_info), style = bodyStyle)
                Column(
                    Modifier.fillMaxWidth().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val itemStyle = bodyStyle.copy(fontWeight = FontWeight.Bold)
                    // Each line shows only for a count above zero. The lines always come in this
                    // order: contacts, tokens, connections, letters, subscriptions.
                    if (deleteInfo.contacts > 0) Text("${deleteInfo.contacts} Contacts", style = itemStyle)
                    if (deleteInfo.tokens > 0) Text("${deleteInfo.tokens} Letters", style = itemStyle)
                    if (deleteInfo.connections > 0) Text("${deleteInfo.connections} Connections", style = itemStyle)
                    if (deleteInfo.letters > 0) Text("${deleteInfo.letters} Letters Sent", style = itemStyle)
                    if (deleteInfo.subscriptions > 0) Text("${deleteInfo.subscriptions} Subscriptions", style = itemStyle)
                }
            }
        }
        Spacer(Modifier.weight(1f))
        // Only the checkbox toggles the state; the label beside it has no click handler.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = showDeleteAccount.value,
                onCheckedChange = { showDeleteAccount.value = it }
            )
            Text(
                "I have read the above information and would like to permanently delete my account",
                style = bodyStyle
            )
        }
        // The delete button is enabled only while the checkbox is ticked.
        ButtonComponents.SecondaryButton(
            "Delete My Account",
            Modifier.fillMaxWidth(),
            isEnabled = showDeleteAccount.value,
            onClick = onConfirmDeletion
        )
        // Cancel is always enabled, whatever the checkbox shows.
        ButtonComponents.TextButton("Cancel", Modifier.fillMaxWidth(), onClick = onCancel)
    }
}
