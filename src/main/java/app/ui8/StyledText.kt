/*
 * Shows one line of text whose style comes from a remembered state, and skips drawing until a
 * second remembered flag is true. Both states are handed to a FitTextLayoutCallback, which serves
 * as the layout callback and is rebuilt when the style or font size changes.
 */
package app.ui8

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle

/**
 * Single-line text whose style is adjusted after layout; it is only drawn once marked ready.
 */
@Composable
fun StyledText(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    // This remember has no key, so a new style argument does not reset this state. Only the
    // rebuilt callback receives the new style.
    val styleState = remember { mutableStateOf(style) }
    val readyToDraw = remember { mutableStateOf(false) }
    val fontSize = style.fontSize
    val color = style.color
    Text(
        text = text,
        modifier = modifier.drawWithContent {
            if (readyToDraw.value) {
                drawContent()
            }
        },
        color = color,
        maxLines = 1,
        onTextLayout = remember(style, fontSize) {
            FitTextLayoutCallback(style, fontSize, styleState, readyToDraw)
        },
        style = styleState.value
    )
}
