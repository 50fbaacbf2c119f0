package app.ui8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

/**
 * StyledText's layout callback: while the single line overflows its width, the font shrinks by a
 * tenth (down to half of [fontSize]); once it fits, the text is marked ready to draw.
 */
class FitTextLayoutCallback(
    private val style: TextStyle,
    private val fontSize: TextUnit,
    private val styleState: MutableState<TextStyle>,
    private val readyToDraw: MutableState<Boolean>
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        val current = styleState.value.fontSize
        if (result.didOverflowWidth && fontSize.isSpecified && current.value > fontSize.value / 2) {
            styleState.value = styleState.value.copy(fontSize = current * 0.9f)
        } else {
            readyToDraw.value = true
        }
    }
}
