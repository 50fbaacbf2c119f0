package app.compose4

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.bringintoview.BringIntoViewRequestImpl
import app.dialog.DialogController
import app.resources.StringResources
import app.text.TextRange
import app.textfield.TextFieldValue
import app.ui7.LaunchedEffect
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun LetterMessageScreen(
    message: String,
    recipientName: String?,
    recipientAddress: String?,
    dismiss: () -> Unit,
    isChecked: Boolean,
    showRecipientDropdown: () -> Unit,
    onMessageChange: (String) -> Unit,
    next: () -> Unit,
    previous: () -> Unit,
) {
    // Not keyed, so message is read only on first composition, with the cursor at its end; later
    // outside changes arrive through the effect below.
    var textFieldText by remember {
        mutableStateOf(
            TextFieldValue(
                message,
                TextRange(message.length, message.length),
            )
        )
    }
    // Replace the field contents when the message changes from outside, cursor at the end.
    LaunchedEffect(message) {
        // Skipping equal text keeps the user's cursor and selection when their own edit comes back
        // as message.
        if (textFieldText.text != message) {
            textFieldText = TextFieldValue(
                message,
                TextRange(message.length, message.length),
            )
        }
    }
    // Keyed on message, so the derived state is rebuilt whenever message changes.
    val postagePaidDialog =
        remember(message) { derivedStateOf { textFieldText.text } }
    val dialogController = remember { DialogController() }

    val scrollState = rememberScrollState()
    // Remembered so recompositions keep one request instance for the form content.
    val bringIntoViewRequest = remember { BringIntoViewRequestImpl() }
    val scope = rememberCoroutineScope()

    CymedorScreen.ScaffoldScreen(
        title = StringResources.getString(R.string.compose_letter),
        background = CymedorColor.BackgroundPrimary,
        topContentColor = CymedorColor.TextDefault,
        primaryActionText = StringResources.getString(R.string.next),
        onActionClick = next,
        openSideBar = previous,
    ) {
        RecipientFormContent(
            postagePaidDialog,
            scrollState,
            isChecked,
            dismiss,
            recipientAddress,
            showRecipientDropdown,
            recipientName,
            dialogController,
            textFieldText,
            bringIntoViewRequest,
            onMessageChange,
            scope,
        )
    }

    // Unit key runs this once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { dialogController.request() }
}
