/*
 * Builds the profile header pieces. PhoneRow stacks an avatar, the phone number as a bold headline
 * with an optional verified badge, a copyable row, an optional formatted number, and two count
 * stats side by side. EmailRow shows one string with a button that copies it to the clipboard and
 * briefly swaps its icon to a check. That swap is driven by a click counter that restarts a timed
 * effect. VerifiedBadge is a pill holding a white icon and label on the active-badge color.
 */
package app.compose5

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import colors.ActiveBadgeBackground
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
fun EmailRow(email: String) {
    // An empty string renders nothing at all, so PhoneRow can pass its value without checking it
    // first.
    if (email.isEmpty()) {
        return
    }
    val clipboardManager = LocalClipboardManager.current
    // Counts copies while this row stays in composition; its value is the effect key, so each
    // click produces a new key and restarts the timer below.
    val secretClickCount = remember { mutableIntStateOf(0) }
    val isVisible = remember { mutableStateOf(false) }
    // Shows the copied state for a short moment after each copy
    LaunchedEffect(key1 = secretClickCount.intValue) {
        // Skips the first launch with a count of 0, so the check only appears after a real copy. A
        // second click within 1500ms cancels the running effect and starts a fresh one, so the
        // check stays for 1500ms after the last click.
        if (secretClickCount.intValue > 0) {
            isVisible.value = true
            delay(1500)
            isVisible.value = false
        }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight with fill = false lets the text take only the width it needs, but shrink and
        // ellipsize when space runs short, so the copy button stays visible.
        Text(
            email,
            modifier = Modifier.weight(1f, fill = false),
            color = CymedorColor.TextDefault.color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        IconButton(
            onClick = {
                clipboardManager.setText(AnnotatedString(email))
                secretClickCount.intValue++
            },
            modifier = Modifier.size(28.dp)
        ) {
            Icon(
                imageVector = if (isVisible.value) Icons.Filled.Check else Icons.Filled.ContentCopy,
                contentDescription = null
            )
        }
    }
}

@Composable
fun PhoneRow(
    mobilePhone: String,
    bestTimeToCall: String,
    whatsAppAccount: String?,
    ordinal: Int,
    lettersLeft: Int,
    isVerified: Boolean,
    avatarUrl: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(CymedorColor.BackgroundSecondary.color, RectangleShape)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            InitialsAvatar(mobilePhone, avatarUrl)
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                MaterialTheme.typography.headlineSmall.let { nameStyle ->
                    Text(
                        text = mobilePhone,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = nameStyle.copy(
                            color = CymedorColor.TextDefault.color,
                            fontWeight = FontWeight.Bold
                        ),
                    )
                }
                if (isVerified) {
                    VerifiedBadge()
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            EmailRow(bestTimeToCall)
            // isNullOrEmpty also smart-casts whatsAppAccount to non-null inside this block, so
            // startsWith and substring need no null handling.
            if (!whatsAppAccount.isNullOrEmpty()) {
                // Drop a leading +1 country code before formatting
                val number =
                    if (whatsAppAccount.startsWith("+1")) {
                        // For "+15551234567" this yields "5551234567", which is then formatted
                        // with US rules. Numbers without a "+1" prefix pass through unchanged.
                        whatsAppAccount.substring(2)
                    } else {
                        whatsAppAccount
                    }
                val formatted = PhoneNumberUtils.formatNumber(number, Locale.US.country)
                // formatNumber returns null when it cannot format its input, and then the
                // original, unstripped string is shown instead.
                Text(
                    text = formatted ?: whatsAppAccount,
                    color = CymedorColor.TextDefault.color,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both stats take weight 1f, so they split the row width equally; the same count picks
            // the plural form of the label and is passed as the shown count.
            ProfileStat(
                label = pluralStringResource(
                    R.plurals.profile_letters_remaining,
                    lettersLeft
                ),
                count = lettersLeft,
                modifier = Modifier.weight(1f)
            )
            // ordinal drives the sent-letters stat, choosing both its plural form and its count.
            ProfileStat(
                label = pluralStringResource(
                    R.plurals.letters_sent,
                    ordinal
                ),
                count = ordinal,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
fun VerifiedBadge() {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(ActiveBadgeBackground, RectangleShape)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One white color is shared by the icon tint and the label, so both match on the badge
        // background.
        val color = CymedorColor.White.color
        Icon(
            imageVector = Icons.Filled.Verified,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = color
        )
        Text(
            text = stringResource(R.string.cymedor_active),
            style = MaterialTheme.typography.labelSmall.copy(
                color = color,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
