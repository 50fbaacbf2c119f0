package loadingtext

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import loading.shimmer

/**
 * A text line that, while [isLoading] or without text, shows a shimmering placeholder of
 * [placeholderLength] characters instead.
 */
@Composable
fun ShimmerText(isLoading: Boolean, text: String?, style: TextStyle, placeholderLength: Int = 10, modifier: Modifier = Modifier) {
    val placeholder = isLoading || text == null
    Text(
        text = if (placeholder) " ".repeat(placeholderLength) else text.orEmpty(),
        style = style,
        modifier = modifier.shimmer(placeholder),
    )
}
