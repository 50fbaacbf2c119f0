/*
 * Renders squads from a network request status as a list of cards, with top and bottom bars that
 * switch to a compact layout once loading ends with no squads. SquadListContent derives the list
 * and loading flag from the status. Each card reports its squad id on click, and the list adds the
 * squad's creator before calling the caller's handler.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isTerminal
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.elrador.data.models.ElraDor

@Composable
fun SquadItemContent(
    modifier: Modifier,
    squad: ElraDor,
    isCompact: Boolean,
    onSquadClick: (Long) -> Unit
) {
    // The click lambda is remembered on the handler and squad, so recomposition reuses it until
    // either changes.
    Card(
        onClick = remember(onSquadClick, squad) { { onSquadClick(squad.squadId) } },
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(24),
        colors = CardColors(
            containerColor = CymedorColor.BackgroundPrimary.getColor(),
            contentColor = CymedorColor.TextDefault.getColor(),
            disabledContainerColor = CymedorColor.BackgroundPrimary.getColor(),
            disabledContentColor = CymedorColor.TextDefault.getColor()
        )
    ) {
        SquadCardContent(isCompact, squad)
    }
}

@Composable
fun SquadListContent(
    status: NetRequestStatus<out List<ElraDor>>,
    onSquadClick: (Long, String) -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    // A null value yields an empty list, so the list shows no items instead of failing.
    val squads = remember(status) { status.value ?: emptyList<ElraDor>() }

    // Example: a non-terminal status with a null value gives isLoading true and isCompact false,
    // while a terminal status with an empty list gives isCompact true.
    val isLoading = remember(status) { !status.isTerminal() }

    // True only once loading has finished without any squads
    val isCompact = !isLoading && squads.isEmpty()

    // WindowInsets(0) stops Scaffold from adding system-bar insets, so the padding covers only the
    // top and bottom bars.
    Scaffold(
        topBar = { SquadListTopBar(isCompact) },
        bottomBar = { SquadListBottomBar(onRetry, onDismiss, isCompact, isLoading) },
        contentWindowInsets = WindowInsets(0)
    ) { padding ->
        LazyColumn(contentPadding = padding) {
            // Keys use squadId, so ids must be unique within the list; the keys also let
            // animateItem track each card across changes.
            items(squads, key = { it.squadId }) { squad ->
                SquadItemContent(
                    Modifier.animateItem(),
                    squad,
                    isCompact,
                    remember(onSquadClick, squad) { { id: Long -> onSquadClick(id, squad.createdBy) } }
                )
            }
        }
    }
}
