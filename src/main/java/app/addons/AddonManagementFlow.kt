/*
 * Shows one add-on's title, subtitle, description, price line and note in a bottom sheet. The
 * sheet is shown whenever this composable is in composition. The caller's onDismiss is the only
 * way out.
 */
package app.addons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui8.AnimatedBottomSheet
import com.cymedor.android.common.login.model.Addon
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The details of one add-on in a bottom sheet: its title, what it is, its period and price and its
 * note. Dismissing the sheet calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddonManagementFlow(addon: Addon, onDismiss: () -> Unit) {
    // show is always true here, so to hide the sheet the caller stops composing this function,
    // usually from inside onDismiss.
    AnimatedBottomSheet(show = true, onDismiss = onDismiss) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The first four lines share this default text colour.
            val textColor = CymedorColor.TextDefault.getColor()
            Text(addon.title, color = textColor, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(addon.subtitle, color = textColor, style = MaterialTheme.typography.titleSmall)
            Text(addon.description, color = textColor, style = MaterialTheme.typography.bodyMedium)
            // Joins only the parts that are not null with " · ". A line item "Monthly" with price
            // 4.99 gives "Monthly · $4.99". With no price, only "Monthly" shows, and with neither
            // part the text is empty.
            Text(
                listOfNotNull(addon.lineItemDescription, addon.getPrice()?.let { "$$it" }).joinToString(" · "),
                color = textColor,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
            )
            // The caption colour and small style set the note apart from the lines above it.
            Text(addon.infoToolTip, color = CymedorColor.TextCaption.getColor(), style = MaterialTheme.typography.bodySmall)
        }
    }
}
