/*
 * Draws a string or a grouped integer as a row of characters in which each digit slides vertically
 * when its value changes, while every other character is plain text. Both entry points hand each
 * digit to AnimatedDigit with a staggered delay, so changes ripple from left to right. They differ
 * only in which character positions count toward that delay.
 */
package newsletter.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import java.text.DecimalFormat

@Composable
fun AnimatedText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    width: Int = 300,
    height: Int = 50,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only digits advance the delay, so "1,234" with height 50 gives delays of 0, 50, 100 and
        // 150 ms.
        var offset = 0
        text.forEach { ch ->
            if (ch.isDigit()) {
                AnimatedDigit(ch.digitToInt(), textStyle, width, offset * height)
                offset++
            } else {
Text(text = ch.toString(), style = textStyle)
            }
        }
    }
}

@Composable
fun AnimatedNumber(
    value: Int,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    width: Int = 300,
    height: Int = 50,
) {
    // Recomputed only when value changes. With a comma as the locale's grouping separator, 1234
    // gives "1,234", and with height 50 the delays are 0, 100, 150 and 200 ms.
    val formatted = remember(value) { DecimalFormat("#,###").format(value) }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The delay counts every character position, separators included.
        formatted.forEachIndexed { offset, ch ->
            if (ch.isDigit()) {
                AnimatedDigit(ch.digitToInt(), textStyle, width, offset * height)
            } else {
Text(text = ch.toString(), style = textStyle)
            }
        }
    }
}

@Composable
fun AnimatedDigit(
    startNumber: Int,
    textStyle: TextStyle,
    width: Int,
    digitCount: Int,
) {
    // The slide runs only when startNumber differs from the previous composition at this position.
    // The new digit enters from below and the old one leaves upward, over width ms after a delay
    // of digitCount ms.
    AnimatedContent(
        targetState = startNumber,
        transitionSpec = {
            slideInVertically(animationSpec = tween(durationMillis = width, delayMillis = digitCount)) { it } togetherWith
                slideOutVertically(animationSpec = tween(durationMillis = width, delayMillis = digitCount)) { -it }
        },
        label = "digit_animation",
    ) { number ->
        Text(
            text = number.toString(),
            style = textStyle,
        )
    }
}
