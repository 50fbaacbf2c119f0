/*
 * Shows a column of tappable external links taken from credit bundle data, followed by a fixed
 * disclaimer text. showLinkList checks each entry and draws the usable ones as a title plus an
 * open-in-new icon. Taps are reported through onSelect with the original link object, and opening
 * the link is left to the caller. The disclaimer appears whether or not any link is shown.
 */
package app.newsletter.addons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.CreditBundles
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object LinkList {

    @Composable
    fun showLinkList(
        links: List<CreditBundles.Link>,
        onSelect: (CreditBundles.Link) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Input order is kept, and duplicate entries are drawn as separate rows.
            links.forEach { link: CreditBundles.Link ->
                // Links without a url or a title are skipped
                link.takeIf {
                    (!link.url.isNullOrBlank() && !link.title.isNullOrBlank())
                }?.let {
                    // The title and icon share one color. Because clickable sits on the whole Row,
                    // tapping either the title or the icon calls onSelect with this link.
                    CymedorColor.Midnight80Adaptive.let { linkColor ->
                        Row(
                            modifier = Modifier.clickable { onSelect(link) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The !! cannot throw here, because the takeIf above already required
                            // a non-blank title.
                            Text(
                                text = link.title!!,
                                color = linkColor.getColor(),
                                style = MaterialTheme.typography.bodySmall,
                            )
                            // This icon is decorative, with a null description. Being
                            // AutoMirrored, it flips in right-to-left layouts.
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.OpenInNew,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = linkColor.getColor()
                            )
                        }
                    }
                }
            }
            // This text sits outside the loop, so the disclaimer renders exactly once. It shows
            // even when links is empty or every link was filtered out.
            Text(
                text = stringResource(R.string.bundle_options_cymedor_plus_disclaimer),
                color = CymedorColor.Midnight80Adaptive.getColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

}
