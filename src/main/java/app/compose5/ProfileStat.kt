/*
 * Shows a count above its label in a column, the count bold in titleLarge and the label in
 * bodySmall, both in the default text color.
 */
package app.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * One count of the profile header, with its label under it.
 */
@Composable
fun ProfileStat(label: String, count: Int, modifier: Modifier = Modifier) {
    // The modifier is applied to the column only, not to either text.
    Column(modifier) {
        Text(
            text = count.toString(),
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = label,
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
