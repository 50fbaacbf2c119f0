/*
 * Draws one contact row of an address book, plus a loading placeholder for it. ContactCard takes
 * its state from the contact (address validity, managed flag, connected flag) and from the
 * optional chipLabel and callbacks. ContactAvatar picks the avatar: a branch insignia, or the
 * contact's initials on a circle when there is none. The card shows at most one trailing element,
 * checked in this order: the ManagedToggle menu, a managed badge, then a connected icon.
 * ContactSkeleton reuses the card's corner shape, padding and avatar size, so the loading rows
 * match the loaded ones.
 */
package app.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.HowToReg
import androidx.compose.material.icons.outlined.VerifiedUser
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import java.util.Locale
import loading.shimmer

/**
 * Shared by ContactCard and ContactSkeleton, so the loading placeholder clips to the same rounded
 * corners as the real card.
 */
private val cornerShape = RoundedCornerShape(16.dp)

/**
 * Used by the insignia image, the initials circle and the skeleton's shimmer circle, so
 * placeholder and loaded rows line up.
 */
private val avatarSize = 48.dp

@Composable
fun ContactAvatar(
    contact: AddressBookContact,
    modifier: Modifier
) {
    // Regular, reserve and guard variants of a branch share one image, and both spellings (for
    // example AIRFORCE and AIR_FORCE) map to the same drawable. Null and UNKNOWN both give null,
    // which selects the initials fallback. This when has no else branch, so a new MilitaryBranch
    // constant will not compile until it is mapped here.
    val insignia = when (contact.militaryBranch) {
        null -> null
        MilitaryBranch.ARMY,
        MilitaryBranch.ARMY_RESERVE,
        MilitaryBranch.ARMY_GUARD -> R.drawable.insignia_army
        MilitaryBranch.NAVY,
        MilitaryBranch.NAVY_RESERVE -> R.drawable.insignia_navy
        MilitaryBranch.MARINES,
        MilitaryBranch.MARINES_RESERVE -> R.drawable.insignia_marine_corps
        MilitaryBranch.AIRFORCE,
        MilitaryBranch.AIRFORCE_RESERVE,
        MilitaryBranch.AIRFORCE_GUARD,
        MilitaryBranch.AIR_FORCE,
        MilitaryBranch.AIR_GUARD -> R.drawable.insignia_air_force
        MilitaryBranch.COASTGUARD,
        MilitaryBranch.COASTGUARD_RESERVE,
        MilitaryBranch.COAST_GUARD -> R.drawable.insignia_coast_guard
        MilitaryBranch.SPACEFORCE,
        MilitaryBranch.SPACE_FORCE -> R.drawable.insignia_space_force
        MilitaryBranch.UNKNOWN -> null
    }

    if (insignia != null) {
        // A null contentDescription marks the insignia as decorative for accessibility services.
        Image(
            painter = painterResource(id = insignia),
            contentDescription = null,
            modifier = modifier.size(avatarSize),
            contentScale = ContentScale.Fit
        )
    } else {
        // No branch insignia: show the contact's initials on a round placeholder
        Box(
            modifier = modifier
                .size(avatarSize)
                .background(
                    color = CymedorColor.ColorAvatarPlaceholderBackground.color,
                    shape = CircleShape
                )
        ) {
            // Uppercasing with Locale.ROOT keeps the initials the same whatever the device
            // language is.
            Text(
                text = contact.getInitials().uppercase(Locale.ROOT),
                modifier = Modifier.align(Alignment.Center),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = CymedorColor.ColorAvatarPlaceholderText.color,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}

/**
 * A non-null chipLabel puts the card in a dimmed, read-only mode: the avatar and the name and
 * address block drop to half opacity, taps are ignored and the overflow menu is hidden.
 */
@Composable
fun ContactCard(
    contact: AddressBookContact,
    modifier: Modifier = Modifier,
    chipLabel: String? = null,
    onManageClick: (() -> Unit)? = null,
    onChangeClick: (() -> Unit)? = null,
    onCardClick: () -> Unit
) {
    val isValid = contact.hasValidAddress
    val isCymedorManaged = contact.isCymedorManaged()
    // The menu appears only when at least one callback is given, the contact is not managed and no
    // chipLabel is set. Example: a managed contact with both callbacks gives false, so the when
    // below falls through to the managed badge.
    val showManageToggle = (onManageClick != null || onChangeClick != null)
        && !isCymedorManaged && chipLabel == null
    // Only the avatar and the name and address column use this value. The warning text and the
    // chips stay fully opaque.
    val avatarAlpha = if (chipLabel != null) 0.5f else 1f

    // Modifier order matters here. The clip comes before background and clickable, so the
    // rectangular fill and the click ripple both take the rounded corners. Padding comes last, so
    // the padded area is still part of the tap target.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (!isValid) Modifier.border(
                    width = 2.dp,
                    color = CymedorColor.AlertBannerWarningTint.color,
                    shape = cornerShape
                ) else Modifier
            )
            .clip(cornerShape)
            .background(
                color = CymedorColor.BackgroundPrimary.color,
                shape = RectangleShape
            )
            // Cards showing a chip label are not clickable
            .then(
                if (chipLabel != null) Modifier else Modifier.clickable { onCardClick() }
            )
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            ContactAvatar(
                contact = contact,
                modifier = Modifier.alpha(avatarAlpha)
            )
            // weight(1f) gives the text column whatever width is left after the avatar and the
            // trailing element. With maxLines = 1, a long name is cut instead of pushing the icon
            // out of view.
            Column(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.alpha(avatarAlpha)) {
                    Text(
                        text = contact.fullName,
                        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                        color = CymedorColor.TextDefault.color,
                        maxLines = 1
                    )
                    // Each address line becomes its own Text, and an empty list draws no address
                    // lines.
                    contact.getAddressLines().forEach { line ->
                        Text(
                            text = line,
                            style = MaterialTheme.typography.bodySmall,
                            color = CymedorColor.TextCaption.color
                        )
                    }
                }
                // Shown whenever hasValidAddress is false, together with the 2dp warning border on
                // the card.
                if (!isValid) {
                    Text(
                        text = stringResource(id = R.string.address_incomplete),
                        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
                        color = CymedorColor.AlertBannerWarningTint.color,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                if (isCymedorManaged) {
                    TagChip(
                        text = stringResource(id = R.string.address_book_cymedor_managed),
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
                // A managed contact that also has a chipLabel shows both chips, stacked.
                if (chipLabel != null) {
                    InfoChip(
                        text = chipLabel,
                        modifier = Modifier.padding(top = 8.dp)
                    )
                }
            }
            when {
                // The first matching branch wins. A contact that matches none (no menu, not
                // managed, not connected) gets nothing after the text.
                showManageToggle -> {
                    // Both callbacks are passed on unchanged, and a null one makes its menu item
                    // close the menu and do nothing else.
                    ManagedToggle(
                        onToggle = onManageClick,
                        onChange = onChangeClick
                    )
                }
                isCymedorManaged -> {
                    Icon(
                        imageVector = Icons.Outlined.VerifiedUser,
                        contentDescription = stringResource(
                            id = R.string.address_book_cymedor_managed
                        ),
                        modifier = Modifier.size(24.dp),
                        tint = CymedorColor.TextCaption.color
                    )
                }
                // Reached only for unmanaged contacts with no menu, so a connected contact that
                // shows the menu does not get this icon.
                contact.connected -> {
                    Icon(
                        imageVector = Icons.Outlined.HowToReg,
                        contentDescription = stringResource(id = R.string.connected),
                        modifier = Modifier.size(24.dp),
                        tint = CymedorColor.TextCaption.color
                    )
                }
            }
        }
    }
}

/**
 * A pill-shaped label. RoundedCornerShape(50) means 50 percent corners, so the ends stay fully
 * round at any text length.
 */
@Composable
fun TagChip(
    text: String,
    modifier: Modifier
) {
    Text(
        text = text,
        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium),
        color = CymedorColor.TextDefault.color,
        modifier = modifier
            .background(
                color = CymedorColor.BackgroundSecondary.color,
                shape = RoundedCornerShape(50)
            )
            .padding(
                horizontal = 10.dp,
                vertical = 4.dp
            )
    )
}

/**
 * The same shape and padding as TagChip, but drawn in the info snackbar colors. ContactCard uses
 * it for the caller's chipLabel.
 */
@Composable
fun InfoChip(
    text: String,
    modifier: Modifier
) {
    Text(
        text = text,
        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium),
        color = CymedorColor.ColorSnackbarInfoTint.color,
        modifier = modifier
            .background(
                color = CymedorColor.ColorSnackbarInfoBackground.color,
                shape = RoundedCornerShape(50)
            )
            .padding(
                horizontal = 10.dp,
                vertical = 4.dp
            )
    )
}

/**
 * Tapping the MoreVert button opens a DropdownMenu. The edit item calls onToggle and the delete
 * item calls onChange. Each item closes the menu before calling its callback, so the menu is
 * already dismissed if the callback removes this card. The expanded flag is remembered only while
 * the toggle stays in composition, so it starts closed again afterwards.
 */
@Composable
fun ManagedToggle(
    onToggle: (() -> Unit)?,
    onChange: (() -> Unit)?
) {
    // Whether the overflow menu is expanded
    val isManaged = remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { isManaged.value = true }) {
            Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = null
            )
        }
        DropdownMenu(
            expanded = isManaged.value,
            onDismissRequest = { isManaged.value = false }
        ) {
            DropdownMenuItem(
                text = { Text(text = stringResource(id = R.string.edit)) },
                onClick = {
                    isManaged.value = false
                    onToggle?.invoke()
                }
            )
            DropdownMenuItem(
                text = { Text(text = stringResource(id = R.string.delete)) },
                onClick = {
                    isManaged.value = false
                    onChange?.invoke()
                }
            )
        }
    }
}

/**
 * Unlike the card's Top alignment, this row centers vertically, because it has no address lines
 * that could make it grow.
 */
@Composable
fun ContactSkeleton(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(cornerShape)
            .background(
                color = CymedorColor.BackgroundPrimary.color,
                shape = RectangleShape
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The circle clip comes before the shimmer, so the effect is drawn as a round avatar the
        // same size as the real one.
        Box(
            modifier = Modifier
                .size(avatarSize)
                .clip(CircleShape)
                .shimmer(true)
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Sixteen spaces give the Text a real line height and width from bodyLarge with no
            // visible glyphs, so the shimmer has the shape of a name line. The twelve spaces below
            // make a shorter bodySmall address line.
            Text(
                text = " ".repeat(16),
                modifier = Modifier.shimmer(true),
                style = MaterialTheme.typography.bodyLarge,
                color = androidx.compose.ui.graphics.Color.Unspecified
            )
            Text(
                text = " ".repeat(12),
                modifier = Modifier.shimmer(true),
                style = MaterialTheme.typography.bodySmall,
                color = androidx.compose.ui.graphics.Color.Unspecified
            )
        }
    }
}
