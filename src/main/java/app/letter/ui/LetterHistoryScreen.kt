/*
 * Shows the letter history card with an address-fix bottom sheet and a success dialog over it, and
 * each of these is shown while its own boolean state is true. A Fix on the letter sets the details
 * flag, which shows the fix sheet and hands it the letter. The view model's events go to
 * LetterHistoryEventHandler, which is given both flags and onViewAll. Fetching example addresses
 * and saving a chosen address are forwarded to the view model, and the save is always for the
 * letter currently passed in.
 */
package app.letter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowForward
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel
import app.compose.events.ObserveAsEvents
import app.letter.ui2.LetterAddressFixBottomSheet

/**
 * Opt-in is needed because rememberModalBottomSheetState is an experimental Material 3 API. The
 * onPrimaryAction parameter here becomes the card's view-all handler, while onViewAll reaches only
 * the event handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun letterHistoryScreen(
    letter: Letter,
    onLetterClick: (Letter) -> Unit,
    onPrimaryAction: () -> Unit,
    onViewAll: () -> Unit
) {
    val context = LocalContext.current
    val viewModel: LetterHistoryBottomSheetViewModel = hiltViewModel()
    // Skipping the partial state means the sheet is only ever hidden or fully expanded, and the
    // success dialog is given this same state object.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Collection pauses while the lifecycle is below STARTED, so the list can lag until the screen
    // is visible again.
    val exampleAddresses = viewModel.exampleAddresses.collectAsStateWithLifecycle()
    // Plain remember keeps these flags across recompositions but not across a configuration
    // change.
    val showViewAllSheet = remember { mutableStateOf(false) }
    val showLetterDetailsSheet = remember { mutableStateOf(false) }

    // Collects the view model's event channel
    viewModel.eventChannelFlow.ObserveAsEvents(
        remember(context, onViewAll) {
            // The handler is keyed on context and onViewAll only, since the two flags are stable
            // remembered objects; a new onViewAll lambda instance rebuilds the handler.
            LetterHistoryEventHandler(context, onViewAll, showLetterDetailsSheet, showViewAllSheet)
        }
    )

    // An on-hold letter's Fix opens the letter details sheet; View all is the caller's action (the
    // dashboard opens the history with it). This function never sets showViewAllSheet to true itself.
    letterHistorySheet(
        letter = letter,
        onLetterClick = onLetterClick,
        onPrimaryAction = { showLetterDetailsSheet.value = true },
        onViewAll = onPrimaryAction
    )

    // The letter is passed only while the sheet is shown and is null otherwise. The save lambda is
    // keyed on letter, so after the parameter changes it updates the new letter.
    LetterAddressFixBottomSheet(
        showLetterDetailsSheet.value,
        sheetState,
        if (showLetterDetailsSheet.value) letter else null,
        exampleAddresses.value,
        { showLetterDetailsSheet.value = false },
        viewModel::getIntercomHash,
        remember(viewModel) { { zipcode: String -> viewModel.fetchExampleAddresses(zipcode) } },
        remember(viewModel, letter) { { address: Address -> viewModel.updateLetterAddress(letter, address) } }
    )

    if (showViewAllSheet.value) {
        // The first callback clears the details flag, and the second clears this dialog's own
        // flag.
        LetterAddressFixSuccessDialog(
            sheetState,
            { showLetterDetailsSheet.value = false },
            { showViewAllSheet.value = false }
        )
    }
}

@Composable
fun letterHistorySheet(
    letter: Letter,
    onLetterClick: (Letter) -> Unit,
    onPrimaryAction: () -> Unit,
    onViewAll: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        color = CymedorColor.BackgroundPrimary.getColor(),
        contentColor = CymedorColor.TextDefault.getColor()
    ) {
        // LetterHistoryScreen takes onLetterClick before letter, unlike this function.
        LetterHistoryScreen(onLetterClick, letter, onPrimaryAction, onViewAll)
    }
}

/**
 * The letter history card: its title and subtitle, the given letter, a divider and a "view all"
 * row.
 */
@Composable
fun LetterHistoryScreen(
    onLetterClick: (Letter) -> Unit,
    letter: Letter,
    onPrimaryAction: () -> Unit,
    onViewAll: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.letter_history_title), style = MaterialTheme.typography.headlineSmall.copy(color = CymedorColor.TextDefault.getColor()))
        Text(stringResource(R.string.letters_history_subtitle), color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
        LetterDetails(Modifier.clickable { onLetterClick(letter) }, letter, onPrimaryAction)
        Spacer(Modifier.height(16.dp))
        HorizontalDivider(color = CymedorColor.TextDefault.getColor().copy(alpha = 0.5f))
        // clickable comes before padding, so the 16dp vertical padding is part of the tap area.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onViewAll).padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.letter_history_view_all),
                style = MaterialTheme.typography.labelLarge.copy(color = CymedorColor.TextDefault.getColor(), fontWeight = FontWeight.Bold),
            )
            // A null content description leaves the icon unannounced, and the text beside it
            // carries the label.
            Icon(Icons.AutoMirrored.Outlined.ArrowForward, null, tint = CymedorColor.TextDefault.getColor())
        }
    }
}
