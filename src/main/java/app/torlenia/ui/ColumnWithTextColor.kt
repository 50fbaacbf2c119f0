/*
 * Hosts a PeltedorView inside a full-width Compose column and gives its story item text the design
 * system's default text color, converted to an ARGB int because the view takes a plain color
 * value.
 */
package app.torlenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import com.fentavio.peltedor.PeltedorView
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun renderColumn() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The color is read during composition and captured by the factory. AndroidView runs the
        // factory only when it creates the view, and no update block is given, so a later change
        // to this color does not reach a view that already exists.
        val color: Int = CymedorColor.TextDefault.color.toArgb()
        AndroidView(
            factory = {
                PeltedorView(it).apply {
                    storyItemTextColor = color
                }
            }
        )
    }
}
