/*
 * Draws the letter editor for one recipient and sends each edit back to the caller. The whole
 * column is padded by the union of system-bar and keyboard insets, so the editor area shrinks
 * above the keyboard. The caller owns the text: each edit writes the new TextFieldValue into the
 * letterText holder and passes its plain text to onTextChange. The count shown is read from a
 * separate characterCount State that this code never writes. Focus, scrolling and keeping the
 * cursor visible use the FocusRequester, ScrollState and BringIntoViewRequester passed in, with
 * coroutineScope launching the bring-into-view requests.
 */
package app.compose4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.newsletter.addons.LetterProgressRow
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.models.LetterProgressStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The message editor (the compiled form is RecipientFormContent.java): the progress row, a header
 * with the recipient's avatar and name and the save action, the remaining character count and the
 * editor column.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RecipientFormContent(
    characterCount: State<Int>,
    scrollState: ScrollState,
    isSaving: Boolean,
    onSave: () -> Unit,
    recipientName: String?,
    onRecipientClick: () -> Unit,
    recipientInitials: String?,
    focusRequester: FocusRequester,
    letterText: MutableState<TextFieldValue>,
    bringIntoViewRequester: BringIntoViewRequester,
    onTextChange: (String) -> Unit,
    coroutineScope: CoroutineScope,
) {
    // The primary background is read once and reused by the progress row, the header, the count
    // and the editor, so these parts share one color.
    val background = CymedorColor.BackgroundPrimary.getColor()
    val typography = MaterialTheme.typography
    // union takes the larger inset on each side. At the bottom, that is the keyboard height while
    // it is open and the navigation bar otherwise, so the two are never added together.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.ime)),
    ) {
        // The progress row is pinned to Step1, the first step of the letter flow.
        LetterProgressRow(
            Modifier
                .background(background)
                .padding(top = 4.dp, bottom = 12.dp)
                .padding(horizontal = 12.dp),
            LetterProgressStep.Step1,
        )
        // SpaceBetween pushes the recipient group to the start and the save action to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(background)
                .padding(horizontal = 16.dp)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the recipient group only the width left after the save action. A
            // long name is then ellipsized instead of pushing the save button out of the row.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 48dp circular placeholder holds the initials centered.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(CymedorColor.ColorAvatarPlaceholderBackground.getColor()),
                ) {
                    // Null initials show as an empty text, so the circle appears with no letters.
                    Text(
                        text = recipientInitials ?: "",
                        modifier = Modifier.align(Alignment.Center),
                        color = CymedorColor.ColorAvatarPlaceholderText.getColor(),
                        style = typography.titleMedium,
                    )
                }
                // A null name is formatted into the to_recipient string as an empty string. The
                // tap has no ripple because indication is null. softWrap false with maxLines 1
                // keeps the name on one ellipsized line.
                Text(
                    text = stringResource(R.string.to_recipient, recipientName ?: ""),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onRecipientClick,
                    ),
                    color = CymedorColor.TextDefault.getColor(),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.bodyLarge,
                )
            }
            // This fixed 8dp gap keeps the name group and the save action apart even when the name
            // fills its weighted space.
            Spacer(Modifier.width(8.dp))
            // While saving, the click is disabled and a spinner takes the place of icon and label.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !isSaving,
                        onClick = onSave,
                    )
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 32dp spinner is padded by 2dp inside its clip, so the ring draws slightly
                // smaller than the slot.
                if (isSaving) {
                    CircularProgressIndicator(Modifier.size(32.dp).clip(CircleShape).padding(2.dp))
                } else {
                    // One tint is shared by the save icon and its label.
                    val tint = CymedorColor.BottomNavIconTintActive.getColor()
                    Icon(Icons.Filled.Save, "Save icon", tint = tint)
                    Text(
                        text = stringResource(R.string.button_save),
                        color = tint,
                        maxLines = 1,
                        style = typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                    )
                }
            }
        }
        // A 16dp strip in the app-bar color separates the header from the count.
        Box(
            Modifier
                .fillMaxWidth()
                .height(16.dp)
                .background(CymedorColor.AppBarBackgroundPrimary.getColor()),
        )
        // The count is shown exactly as the State holds it; for example, 120 renders as "120",
        // aligned to the end. Reading characterCount.value here recomposes this text whenever the
        // caller updates it.
        Text(
            text = characterCount.value.toString(),
            modifier = Modifier
                .fillMaxWidth()
                .background(background)
                .padding(horizontal = 16.dp, vertical = 4.dp),
            color = CymedorColor.TextFormLabel.getColor(),
            textAlign = TextAlign.End,
            style = typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
        )
        // A tap anywhere in the editor column focuses the text field.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .fillMaxWidth()
                .background(background)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { focusRequester.requestFocus() }
                .verticalScroll(scrollState),
        ) {
            // One color serves both the typed text and the cursor brush.
            val textColor = CymedorColor.TextDefault.getColor()
            // onValueChange writes the holder first, so the field shows the new value, then
            // forwards only the plain text. weight(1f, true) on the parent column fills the height
            // left below the count, and its verticalScroll is what bringIntoView scrolls.
            // getCursorRect takes offsets only up to the laid-out text length, so the selection
            // end is clamped to that length. For example, an end of 10 against 8 laid-out
            // characters asks for offset 8.
            BasicTextField(
                value = letterText.value,
                onValueChange = { value ->
                    letterText.value = value
                    onTextChange(value.text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .padding(16.dp)
                    .bringIntoViewRequester(bringIntoViewRequester),
                textStyle = typography.bodyLarge.copy(color = textColor),
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                // Keeps the cursor in view as the text grows.
                onTextLayout = { layout ->
                    val cursor = layout.getCursorRect(letterText.value.selection.end.coerceAtMost(layout.layoutInput.text.length))
                    coroutineScope.launch { bringIntoViewRequester.bringIntoView(cursor) }
                },
                cursorBrush = SolidColor(textColor),
            )
        }
    }
}
