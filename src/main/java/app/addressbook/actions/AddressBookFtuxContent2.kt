/*
 * Shows a first-run prompt for the address book. showFtux picks the icon, the heading texts, the
 * button label and two feature rows from the AddressBookFtuxType. It lays them out as a scrolling
 * column that sits above a divider and a full-width primary button. All strings are resolved with
 * stringResource during composition, and each feature is handed to showFeature, which draws one
 * icon-and-text row. The component keeps no state of its own beyond the remembered scroll
 * position, and its only output is onClick, passed straight to the button.
 */
package app.addressbook.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.elrador.addressbook.AddressBookFtuxType
import app.icons.ListContentRenderer
import app.icons.SharedIcons
import app.icons.ElraDorIcons
import app.icons.WriteLetterIcons
import app.geometry.MailFeatureIcons
import app.ui8.ButtonComponents

/** One feature line of the first-run prompt: an icon, a title and a subtitle. */
data class AddressBookFeature(val icon: ImageVector, val title: String, val subtitle: String)

object AddressBookFtuxContent2 {
    @Composable
    fun showFtux(
        type: AddressBookFtuxType,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // These are declared without values, so the when below must assign each of them once in
        // every branch. A new AddressBookFtuxType entry without its own branch would leave them
        // unassigned and stop the code compiling.
        val icon: ImageVector
        val title: String
        val subtitle: String
        val cta: String
        val features: List<AddressBookFeature>
        when (type) {
            // Writing a letter uses the ftux_address_book header and button strings, with mail and
            // address features in that order.
            AddressBookFtuxType.WRITE_LETTER -> {
                icon = WriteLetterIcons.imageVector()
                title = stringResource(R.string.ftux_address_book_title)
                subtitle = stringResource(R.string.ftux_address_book_subtitle)
                cta = stringResource(R.string.ftux_address_book_cta)
                features = listOf(
                    AddressBookFeature(
                        MailFeatureIcons.imageVector(),
                        stringResource(R.string.ftux_address_book_feature_mail_title),
                        stringResource(R.string.ftux_address_book_feature_mail_subtitle),
                    ),
                    AddressBookFeature(
                        ListContentRenderer.imageVector(),
                        stringResource(R.string.ftux_address_book_feature_address_title),
                        stringResource(R.string.ftux_address_book_feature_address_subtitle),
                    ),
                )
            }
            // Support squad takes its header and button texts from the recipient-selection
            // resources rather than ftux_ ones; only its two feature rows use ftux_squad strings.
            AddressBookFtuxType.SUPPORT_SQUAD -> {
                icon = ElraDorIcons.imageVector()
                title = stringResource(R.string.support_squad_select_recipient_header)
                subtitle = stringResource(R.string.support_squad_select_recipient_subheader)
                cta = stringResource(R.string.add_new_recipient)
                features = listOf(
                    AddressBookFeature(
                        ListContentRenderer.imageVector(),
                        stringResource(R.string.ftux_squad_feature_address_title),
                        stringResource(R.string.ftux_squad_feature_address_subtitle),
                    ),
                    AddressBookFeature(
                        SharedIcons.imageVector(),
                        stringResource(R.string.ftux_squad_feature_shared_title),
                        stringResource(R.string.ftux_squad_feature_shared_subtitle),
                    ),
                )
            }
        }
        // The outer column fills the given size, and the inner column takes the leftover height
        // through weight(1f). This keeps the divider and button at the bottom while only the
        // content above them scrolls.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Scrollable content above the divider and the call-to-action button
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.spacedBy(28.dp),
            ) {
                // The header block is a 40 dp orange icon, then the title and subtitle, 12 dp
                // apart. The parent's 28 dp spacing separates this whole block from the feature
                // list.
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // With contentDescription null, accessibility services treat the icon as
                    // decorative and announce only the texts.
                    Icon(
                        icon,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = CymedorColor.Orange400.getColor(),
                    )
                    Text(
                        title,
                        color = CymedorColor.TextDefault.getColor(),
                        style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
                    )
                    Text(subtitle, color = CymedorColor.TextCaption.getColor(), style = MaterialTheme.typography.bodyLarge)
                }
                // Feature rows are drawn in list order with 16 dp between them; an empty list
                // would leave only the header above the divider.
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    features.forEach { showFeature(it) }
                }
            }
            // This 1 dp divider marks the edge between the scrolling content and the fixed footer.
            HorizontalDivider(thickness = 1.dp, color = CymedorColor.Gray300.getColor())
            // The testTag lets UI tests find the button, and isEnabled is fixed to true, so the
            // button is never shown disabled.
            ButtonComponents.PrimaryButton(
                text = cta,
                testTag = "address_book_ftux_cta",
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                isEnabled = true,
                onClick = onClick,
            )
        }
    }

    /**
     * Draws one feature row: a 24 dp icon tinted PrimaryActive, a 14 dp gap, then a column with
     * the semibold title over the caption-coloured subtitle, 3 dp apart.
     */
    @Composable
    fun showFeature(feature: AddressBookFeature) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Icon(
                feature.icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = CymedorColor.PrimaryActive.getColor(),
            )
            Spacer(modifier = Modifier.width(14.dp))
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(
                    feature.title,
                    color = CymedorColor.TextDefault.getColor(),
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(feature.subtitle, color = CymedorColor.TextCaption.getColor(), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
