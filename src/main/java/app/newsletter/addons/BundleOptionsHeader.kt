/*
 * Draws a horizontal separator row with a short localized label in the middle and two thin rules
 * on either side. showChooseLetterPackHeader builds the row and calls showDivider twice, each with
 * weight 1f. The text keeps its natural width, and the two rules split the remaining width
 * equally.
 */
package app.newsletter.addons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object BundleOptionsHeader {
    @Composable
    fun showChooseLetterPackHeader(modifier: Modifier = Modifier) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight modifier exists only inside the Row's scope, so it is built here and
            // passed in. showDivider sets no width of its own, so without this the Box would
            // collapse to zero width.
            showDivider(Modifier.weight(1f))
            Text(
                text = stringResource(R.string.bundle_options_or_choose_letter_pack),
                color = CymedorColor.Midnight80Adaptive.getColor(),
                style = MaterialTheme.typography.bodySmall,
            )
            showDivider(modifier = Modifier.weight(1f))
        }
    }

    @Composable
    fun showDivider(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .height(1.dp)
                .background(CymedorColor.BorderSecondary.getColor())
        )
    }
}
