package app.letter.ui

import androidx.compose.foundation.layout.fillMaxWidth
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
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel
import events.CollectEvents
import lettersheet.LetterDetailsBottomSheet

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
    // skipPartiallyExpanded opens the sheet fully with no half-height stop. Both sheets share this
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val exampleAddresses = viewModel.exampleAddresses.collectAsStateWithLifecycle()
    val showViewAllSheet = remember { mutableStateOf(false) }
    val showLetterDetailsSheet = remember { mutableStateOf(false) }

    // Collects the view model's event channel
    CollectEvents(
        viewModel.eventChannelFlow,
        remember(context, onViewAll) {
            // The handler is rebuilt only when context or onViewAll changes. The two flags are
            // remembered states and keep their identity.
            LetterHistoryEventHandler(context, onViewAll, showLetterDetailsSheet, showViewAllSheet)
        }
    )

    // View all from the list opens the letter details sheet. This function never sets
    // showViewAllSheet to true itself.
    letterHistorySheet(
        letter = letter,
        onLetterClick = onLetterClick,
        onPrimaryAction = onPrimaryAction,
        onViewAll = { showLetterDetailsSheet.value = true }
    )

    // The letter is passed only while the sheet is shown, and null once it is dismissed. The
    // callbacks are recreated only when their keys change.
    LetterDetailsBottomSheet(
        showLetterDetailsSheet.value,
        sheetState,
        if (showLetterDetailsSheet.value) letter else null,
        exampleAddresses.value,
        { showLetterDetailsSheet.value = false },
        viewModel::getIntercomHash,
        remember(viewModel) { ViewModelCallback(viewModel, 0) },
        remember(viewModel, letter) { LetterCallback(0, viewModel, letter) }
    )

    if (showViewAllSheet.value) {
        // The first callback closes the details sheet, and the second closes this sheet.
        ViewAllSheet(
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
        // The argument order differs from this function's: onLetterClick comes before letter.
        LetterHistoryScreen(onLetterClick, letter, onPrimaryAction, onViewAll)
    }
}
