package app.ui8

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The label of ButtonComponents.LoadingIndicator: an optional icon (with iconModifier, which turns it) and the text, in the style's colour. */
@Composable
fun Spinner(text: String, style: TextStyle, icon: Painter?, iconModifier: Modifier = Modifier) {
    if (icon != null) {
        Icon(painter = icon, contentDescription = null, modifier = Modifier.padding(end = 8.dp).then(iconModifier), tint = style.color)
    }
    Text(text = text, style = style)
}
