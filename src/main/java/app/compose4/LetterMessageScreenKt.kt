package app.compose4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.cymedor.android.R
import com.cymedor.android.common.charactercounter.CharacterCounter
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LetterMessageScreen(
    message: String,
    recipientName: String?,
    recipientAddress: String?,
    dismiss: () -> Unit,
    isChecked: Boolean,
    showRecipientDropdown: () -> Unit,
    onMessageChange: (String) -> Unit,
    previous: () -> Unit,
    next: () -> Unit,
) {
    // Not keyed, so message is read only on first composition, with the cursor at its end; later
    // outside changes arrive through the effect below.
    val textFieldState = remember {
        mutableStateOf(
            TextFieldValue(
                message,
                TextRange(message.length, message.length),
            )
        )
    }
    var textFieldText by textFieldState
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
    // Keyed on message, so the derived state is rebuilt whenever message changes. It is the count
    // of characters left, negative once the text is over the limit.
    val characterCount =
        remember(message) { derivedStateOf { CharacterCounter().validateLetterContent(textFieldText.text).charactersRemaining } }
    val focusRequester = remember { FocusRequester() }

    val scrollState = rememberScrollState()
    // Remembered so recompositions keep one request instance for the form content.
    val bringIntoViewRequest = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()

    CymedorScreen.ScaffoldScreen(
        title = stringResource(R.string.compose_letter),
        primaryColor = CymedorColor.BackgroundPrimary,
        accentColor = CymedorColor.TextDefault,
        actionText = stringResource(R.string.next),
        onActionClick = next,
        onBackClick = previous,
    ) {
        RecipientFormContent(
            characterCount,
            scrollState,
            isChecked,
            dismiss,
            recipientAddress,
            showRecipientDropdown,
            recipientName,
            focusRequester,
            textFieldState,
            bringIntoViewRequest,
            onMessageChange,
            scope,
        )
    }

    // Unit key runs this once per entry into composition, not on each recomposition. The request
    // waits a frame, until the scaffold has laid out the text field that it focuses.
    LaunchedEffect(Unit) {
        withFrameNanos { }
        focusRequester.requestFocus()
    }
}
