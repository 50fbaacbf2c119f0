/*
 * Shows words being typed letter by letter next to a block cursor, driven by two coroutines
 * started from LaunchedEffect. One is handed the visibility state that picks the cursor color. The
 * other writes prefixes into displayText and advances the word index. The composable itself only
 * reads these states.
 */
package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun TypewriterText(
    onCycleComplete: () -> Unit,
    words: ArrayList<String>,
) {
    val displayText = remember { mutableStateOf("") }
    // The index is remembered outside the effect, so when words changes and typing restarts, it
    // resumes at the saved index; TypewriterTextCoroutine resets it to 0 if it is past the end of
    // the new list.
    val index = remember { mutableStateOf(0) }
    val isVisibleState = remember { mutableStateOf(false) }
    var isVisible by isVisibleState
    val cursorColor = CymedorColor.Orange400.getColor()
    // A fully transparent copy keeps the cursor laid out at the same width while it is hidden, so
    // the typed text does not shift.
    val transparentCursor = cursorColor.copy(alpha = 0f)

    // Keyed on Unit, so it starts once when the composable enters composition and is invoked with
    // the effect's coroutine scope.
    LaunchedEffect(Unit) { CursorBlinkCoroutine(isVisibleState)(this) }
    // LaunchedEffect compares keys with equals, so a new list with the same contents does not
    // restart typing.
    LaunchedEffect(words) { TypewriterTextCoroutine(words, onCycleComplete, index, displayText) }
    val textStyle = MaterialTheme.typography.titleLarge.copy(fontSize = 28.sp)
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = displayText.value,
            color = CymedorColor.White.getColor(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = textStyle
        )
        // Two spaces with a background color form the block cursor, and their width follows the
        // text style.
        Text(
            "  ",
            modifier = Modifier.background(if (isVisible) cursorColor else transparentCursor),
            style = textStyle
        )
    }
}
