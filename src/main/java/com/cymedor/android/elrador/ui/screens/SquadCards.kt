/*
 * Small Compose pieces for the squads list and its banner cards. They share 16dp padding and read
 * text colours through the theme-aware tokens. Where a piece takes isCompact, that flag tightens
 * padding, spacing or title style. Clicks are only forwarded to the caller's callbacks; nothing
 * here holds state.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.ColorPalette
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.elrador.data.models.ElraDor

/** The create card of the squads banner: its subtitle and the create button. */
@Composable
fun CreateSquadCard(onClick: () -> Unit) {
    // Twelve dp separate the subtitle from the button.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            stringResource(R.string.create_squad_card_subtitle),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyMedium
        )
        // fillMaxWidth stretches the button across the card's padded width.
        ButtonComponents.SecondaryButton(stringResource(R.string.create_squad), Modifier.fillMaxWidth(), onClick = onClick)
    }
}

/** The join card of the squads banner: its subtitle and the join button. */
@Composable
fun JoinSquadCard(onClick: () -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            stringResource(R.string.join_squad_card_subtitle),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyMedium
        )
        // A transparent fill with palette-coloured text makes join read lighter than the create
        // card's secondary button.
        ButtonComponents.ColoredButton(
            stringResource(R.string.join_squad),
            Modifier.fillMaxWidth(),
            onClick = onClick,
            textColor = ColorPalette.paletteColor02,
            color = Color.Transparent
        )
    }
}

/** The squads list's title. */
@Composable
fun SquadListTopBar(isCompact: Boolean) {
    // Compact uses titleMedium, and otherwise the larger headlineSmall.
    Text(
        stringResource(R.string.support_squads),
        modifier = Modifier.padding(16.dp),
        color = CymedorColor.TextDefault.getColor(),
        style = if (isCompact) MaterialTheme.typography.titleMedium else MaterialTheme.typography.headlineSmall
    )
}

/** Create and join, under the squads list; hidden while the list loads. */
@Composable
fun SquadListBottomBar(onCreate: () -> Unit, onJoin: () -> Unit, isCompact: Boolean, isLoading: Boolean) {
    // Returning early emits nothing, so while loading the bar takes no space at all.
    if (isLoading) return
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(if (isCompact) 8.dp else 16.dp)
    ) {
        // Each button has weight(1f), so the two split the row evenly after the gap, which is 8dp
        // when compact and 16dp otherwise.
        ButtonComponents.SecondaryButton(stringResource(R.string.create_squad), Modifier.weight(1f), onClick = onCreate)
        ButtonComponents.OutlinedButton(stringResource(R.string.join_squad), Modifier.weight(1f), onClick = onJoin)
    }
}

/** One squad in the list: its name and its member count. */
@Composable
fun SquadCardContent(isCompact: Boolean, squad: ElraDor) {
    // The padding is 12dp when compact and 16dp otherwise, with 4dp between name and count.
    Column(Modifier.padding(if (isCompact) 12.dp else 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(squad.squadName, style = MaterialTheme.typography.titleMedium)
        // The first memberCount selects the plural form and the second fills the format argument.
        // In English, 1 uses the "one" form and 3 the "other" form.
        Text(
            pluralStringResource(R.plurals.squad_member_count, squad.memberCount, squad.memberCount),
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
