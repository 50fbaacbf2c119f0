package app.letter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import modifiers.withShape

/**
 * A compact card composable for displaying a single [Letter] in history lists.
 *
 * @param letter The letter to be displayed.
 * @param onLetterClick Invoked with [letter] when the card is clicked.
 * @param onPrimaryAction Invoked with [letter] from the card's details.
 */
@Composable
fun letterCard(
    letter: Letter,
    onLetterClick: (Letter) -> Unit,
    onPrimaryAction: (Letter) -> Unit,
) {
    // The background uses the same 8dp corner shape passed to withShape, so the fill follows those
    // corners. Padding comes after clickable, so the whole card, including its 16dp inset,
    // responds to clicks.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                CymedorColor.BackgroundPrimary.getColor(),
                RoundedCornerShape(8.dp)
            )
            .withShape(RoundedCornerShape(8.dp))
            .clickable {
                onLetterClick(letter)
            }
            .padding(16.dp)
    ) {
        // The Fix chip of LetterDetails is sent to onPrimaryAction with this card's letter, so the
        // caller decides what fixing does.
        LetterDetails(
            letter = letter,
            onFixIssue = {
                onPrimaryAction(letter)
            }
        )
    }
}
