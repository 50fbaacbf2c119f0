package app.payment.ui

import androidx.appcompat.widget.AppTheme
import app.callbacks2.CardEntryDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.BraintreeCard
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.user.network.model.PaymentType
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_payment.ui.FetchPaymentMethodsAction
import com.cymedor.android.feature_payment.ui.FinishAction
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity
import com.cymedor.android.feature_payment.ui.ResultObserver

/** The payment method screen on the app's theme (PaymentMethodsContent.java is its compiled form). */
@Composable
fun PaymentMethodsContent(activity: PaymentMethodSelectActivity, showDialog: Boolean) {
    AppTheme(false) {
        PaymentMethodsScreen(activity, showDialog)
    }
}

/**
 * The saved methods and, for a card picked in delete mode, the delete dialog (PaymentMethodsScreen.java is its compiled form).
 */
@Composable
fun PaymentMethodsScreen(activity: PaymentMethodSelectActivity, showDialog: Boolean) {
    val paymentMethodsState = activity.paymentMethodsViewModel.paymentMethodsState.collectAsState()
    val deleteCardState = activity.deleteCreditCardViewModel.deleteCardTask.collectAsState()
    // Card selected for deletion; null means no delete dialog is shown.
    val selectedCard = remember { mutableStateOf<BraintreeCard?>(null) }
    activity.ResultObserver(deleteCardState, selectedCard)
    // showDialog is the delete flag: tapping a method either selects a card for deletion or
    // returns it as the result.
    val onSelect: (PaymentMethod) -> Unit = { paymentMethod ->
        if (showDialog) {
            // Only Braintree methods with a card can be selected for deletion.
            if (paymentMethod.type == PaymentType.BRAINTREE && paymentMethod.card != null) {
                activity.deleteCreditCardViewModel.resetDeleteCardTask()
                selectedCard.value = paymentMethod.card
            }
        } else {
            activity.setResult(android.app.Activity.RESULT_OK, android.content.Intent().putExtra("payment_method", paymentMethod))
            activity.finish()
        }
    }
    // Visibility of the card entry dialog; Add opens it.
    val dialogVisible = rememberSaveable { mutableStateOf(false) }
    PaymentMethodsList(
        paymentMethodsState.value,
        onSelect,
        { dialogVisible.value = true },
        FinishAction(activity),
        FetchPaymentMethodsAction(activity.paymentMethodsViewModel),
        showDialog,
    )
    // A card saved closes the dialog and is listed with the others.
    CardEntryDialog(
        dialogVisible.value,
        { dialogVisible.value = false },
        { dialogVisible.value = false; activity.paymentMethodsViewModel.fetchPaymentMethods() },
    )
    val card = selectedCard.value
    if (card != null) {
        // A null delete state counts as neither loading nor failed.
        val resource = deleteCardState.value
        val errorMessage = if (resource != null && resource.isError) activity.getString(R.string.delete_card_failed) else null
        DeleteCardDialog(
            card,
            resource != null && resource.isLoading,
            errorMessage,
            { activity.deleteCreditCardViewModel.deleteCard(card) },
            {
                // Clears the selection, which closes this dialog, then resets the delete task.
                selectedCard.value = null
                activity.deleteCreditCardViewModel.resetDeleteCardTask()
            },
        )
    }
}

/**
 * The saved Braintree cards, one row each; loading shows a spinner and an error offers a retry.
 * In delete mode (hideAddMethod) no method can be added.
 */
@Composable
fun PaymentMethodsList(
    paymentMethods: Resource<List<PaymentMethod>>?,
    onSelect: (PaymentMethod) -> Unit,
    onAdd: () -> Unit,
    onFinish: () -> Unit,
    onRetry: () -> Unit,
    hideAddMethod: Boolean,
) {
    CymedorScreen.ScaffoldScreen(
        title = stringResource(R.string.activity_title_edit_payment_method),
        primaryColor = CymedorColor.BackgroundPrimary,
        accentColor = CymedorColor.TextDefault,
        actionText = if (hideAddMethod) null else stringResource(R.string.action_add),
        onActionClick = onAdd,
        onBackClick = onFinish,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // A null resource takes the same branch as a loading one.
            when {
                paymentMethods == null || paymentMethods.isLoading -> CircularProgressIndicator()
                paymentMethods.isError -> {
                    Text(paymentMethods.message.orEmpty())
                    TextButton(onClick = onRetry) { Text(stringResource(R.string.action_refresh)) }
                }
                else -> {
                    // Only Braintree methods that carry a card are listed.
                    val cards = paymentMethods.data.orEmpty().filter { it.type == PaymentType.BRAINTREE && it.card != null }
                    cards.forEachIndexed { index, method ->
                        Text(
                            String.format("**** **** **** %s", method.card!!.last4),
                            Modifier.fillMaxWidth().clickable { onSelect(method) }.padding(vertical = 16.dp),
                        )
                        // Divider between rows, none after the last one.
                        if (index < cards.size - 1) HorizontalDivider()
                    }
                }
            }
        }
    }
}

/** Asks to delete the card; while deleting the delete button shows a spinner. */
@Composable
fun DeleteCardDialog(
    card: BraintreeCard,
    isLoading: Boolean,
    errorMessage: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(String.format("**** **** **** %s", card.last4)) },
        text = errorMessage?.let { message -> @Composable { Text(message) } },
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = !isLoading) {
                if (isLoading) CircularProgressIndicator(Modifier.padding(2.dp)) else Text(stringResource(R.string.action_delete))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
    )
}
