/*
 * Binary-searches between the minimum and maximum sizes for the largest font size whose one-line
 * measurement fits the container's maximum width, and writes it into the given state.
 */
package app.muster.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

private fun AutoScaleSingleLineTextFn(
    layoutState: BoxWithConstraintsScope,
    minTextSize: TextUnit,
    maxTextSize: TextUnit,
    StepSize: Float,
    textMeasurer: TextMeasurer,
    text: String,
    textStyle: TextStyle,
    autoSizedText: MutableState<TextUnit>,
) {
    val containerWidth = layoutState.constraints.maxWidth
    // Zero width leaves the state unchanged.
    if (containerWidth == 0) {
        return
    }

    var currentMin = minTextSize.value
    var currentMax = maxTextSize.value
    // If no probe fits, the minimum is kept even though it may overflow.
    var currentFontSize = currentMin

    // Binary search for the largest font size that still fits on a single line
    while (currentMax - currentMin > StepSize) {
        // E.g. min 10, max 30, step 1: 20 fits so min becomes 20, 25 fails so max becomes 25, and
        // so on until the gap is at most 1.
        val currentTestSize = (currentMin + currentMax) / 2
        val paragraph = textMeasurer.measure(
            text = AnnotatedString(text),
            style = textStyle.copy(fontSize = currentTestSize.sp),
            maxLines = 1,
        )
        if (paragraph.size.width <= containerWidth && !paragraph.didOverflowWidth && !paragraph.didOverflowHeight) {
            currentFontSize = currentTestSize
            currentMin = currentTestSize
        } else {
            currentMax = currentTestSize
        }
    }

    autoSizedText.value = currentFontSize.sp
}
