/*
 * Shows a full-width line of status text in the body typography and default text color, inset
 * horizontally by the dp_24 dimension resource.
 */
package app.muster.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import typography.AppTypography

@Composable
fun StatusText(text: String, modifier: Modifier = Modifier) {
    // fillMaxWidth and padding are chained after the caller's modifier, so the caller's modifiers
    // come first and the inset always applies.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.dp_24)),
        color = CymedorColor.TextDefault.getColor(),
        style = AppTypography.body
    )
}
