/*
 * Shows an explanatory note above a vertically spaced list of address cards, one card per entry of
 * the given list, inside the caller's column.
 */
package app.onboarding.recipient

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.form.UserAddressInfo
import app.profile.form.UserAddressInfoCard
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The mailing address note in Gray800, then one address card per item, 16 apart.
 */
@Composable
fun ColumnScope.MailingAddressInfo(items: List<UserAddressInfo>) {
    // The note is shown even when the list is empty, and its color comes from the Gray800 theme
    // value.
    Text(
        text = stringResource(R.string.mailing_address_info),
        modifier = Modifier,
        style = MaterialTheme.typography.bodyMedium.copy(color = CymedorColor.Gray800.getColor()),
    )
    LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Cards are composed lazily as they come into view, so an empty list leaves only the note.
        items(items) { UserAddressInfoCard(it) }
    }
}
