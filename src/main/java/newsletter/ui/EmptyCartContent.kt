/*
 * Builds the empty-cart screen: a cart icon, a title, a centred explanation and a secondary button
 * that calls onAdd. All texts come from string resources and all colours from the design-system
 * palette. The caller supplies only the click handler and an optional modifier.
 */
package newsletter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ShoppingCart
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun EmptyCartContent(
    onAdd: () -> Unit,
    modifier: Modifier = Modifier,
) {
val addButtonTitle = stringResource(R.string.newsletter_cart_empty_add)
    // The caller's modifier is applied first, then full width, 32 dp side padding and an 80 dp top
    // offset. Arrangement.Center only has a visible effect if the caller gives the column extra
    // height.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .padding(top = 80.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The icon is decorative, and its null content description keeps screen readers from
        // announcing it.
        Icon(
            imageVector = Icons.Outlined.ShoppingCart,
            contentDescription = null,
            tint = CymedorColor.TextBody.getColor(),
            modifier = Modifier.size(48.dp),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.newsletter_cart_empty_title),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            color = CymedorColor.TextDefault.getColor()
        )
        Spacer(modifier = Modifier.height(8.dp))
        val description = stringResource(R.string.newsletter_cart_empty_body)
        // Centred alignment matters here because the body text may wrap across lines; the title
        // relies on the column's horizontal centring instead.
        Text(
            text = description,
            color = CymedorColor.TextBody.getColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Each tap invokes onAdd directly.
        ButtonComponents.SecondaryButton(
            text = addButtonTitle,
            onClick = onAdd,
        )
    }
}
