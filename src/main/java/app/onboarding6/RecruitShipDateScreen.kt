/*
 * Draws an onboarding step that asks about the ship date and reports either a picked date or that
 * it is unknown. RecruitShipDateScreen owns two saveable flags. showQuestion reveals the answer
 * cards, either from its start value or from a delayed effect. showDateSheet is set by the Yes
 * card in ShipDateContent and read by ShipDateSheet. The sheet reports back only through
 * callbacks, and the screen lowers showDateSheet in each of them before doing anything else. A
 * loading overlay is drawn last in the outer Box.
 */
package app.onboarding6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ContentCard
import app.ui.components.OnboardingHeader
import app.ui.components.ProgressSteps
import app.ui8.AnimatedBottomSheet
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlinx.coroutines.delay

/**
 * The ship date screen: it asks whether the recruit knows the ship date. Yes opens a date picker
 * in a bottom sheet and hands the picked date to [onDateSelected]; No calls [onShipDateUnknown].
 * [isLoading] dims the screen under a spinner while the date is sent.
 */
@Composable
fun RecruitShipDateScreen(
    isLoading: Boolean,
    onDateSelected: (Long) -> Unit,
    onShipDateUnknown: () -> Unit,
    onNavigateBack: () -> Unit,
    currentStepOverride: Int = 5,
    totalStepsOverride: Int = 5,
    showBackIconInTopBar: Boolean = true,
) {
    // Whether the date sheet shows.
    val showDateSheet = rememberSaveable { mutableStateOf(false) }
    // The question's reveal: shown at once unless the header animates in.
    val showQuestion = rememberSaveable { mutableStateOf(!showBackIconInTopBar) }
    // The effect is keyed on the flag, so it restarts only when the flag changes. With true it
    // waits 300 ms and then shows the cards. With false it does nothing, because the start value
    // already shows them. showQuestion is saveable, so a restored screen that was already revealed
    // stays revealed while the delay runs again.
    LaunchedEffect(showBackIconInTopBar) {
        if (showBackIconInTopBar) {
            delay(300L)
            showQuestion.value = true
        }
    }
    Box(Modifier.fillMaxSize()) {
        // Zero content insets stop the Scaffold from adding system bar padding, so the padding
        // passed to the content covers only the top and bottom bars. The back button adds its own
        // navigation bar padding.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { ProgressSteps(currentStepOverride, totalStepsOverride, Modifier.padding(top = 16.dp)) },
            bottomBar = {
                ButtonComponents.TextButton(
                    text = stringResource(R.string.action_back),
                    modifier = Modifier.fillMaxWidth(1f).navigationBarsPadding().padding(bottom = 16.dp),
                    color = CymedorColor.TextCaption.getColor(),
                    onClick = onNavigateBack,
                )
            },
            containerColor = CymedorColor.BackgroundSecondary.getColor(),
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            ShipDateContent(padding, showBackIconInTopBar, showQuestion, showDateSheet, onShipDateUnknown)
        }
        // The sheet sits beside the Scaffold in the Box. Both callbacks lower showDateSheet. On
        // confirm this happens before onDateSelected, so the sheet is already closing when the
        // caller starts loading. The Long passed on is the picker's selectedDateMillis, unchanged.
        ShipDateSheet(
            show = showDateSheet.value,
            onDismiss = { showDateSheet.value = false },
            onDateConfirmed = { date ->
                showDateSheet.value = false
                onDateSelected(date)
            },
        )
        // Dimmed overlay with a progress indicator.
        if (isLoading) {
            // Half-opaque black over the whole Box, drawn after the Scaffold so it paints above
            // it, with the spinner centred.
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = CymedorColor.Orange400.getColor())
            }
        }
    }
}

/** The header and the Yes / No cards, which slide in once [showQuestion] is true. */
@Composable
private fun ShipDateContent(
    padding: PaddingValues,
    enabled: Boolean,
    showQuestion: MutableState<Boolean>,
    showDateSheet: MutableState<Boolean>,
    onShipDateUnknown: () -> Unit,
) {
    // The Scaffold padding is applied outside the scroll. The 16 dp side padding and the 40 dp top
    // and bottom padding come after verticalScroll, so they scroll with the content.
    Column(
        Modifier.padding(padding).verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp).padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        OnboardingHeader(
            stringResource(R.string.onboarding_ship_date_title),
            stringResource(R.string.onboarding_ship_date_subtitle),
            enabled = enabled,
        )
        // The cards rise from half their own height below, so a 200 px block starts 100 px low.
        // The slide uses a spring with damping 0.5, which overshoots before it settles. The fade
        // uses the same stiffness of 400 with no bounce.
        AnimatedVisibility(
            visible = showQuestion.value,
            enter = slideInVertically(spring(0.5f, 400f)) { it / 2 } + fadeIn(spring(Spring.DampingRatioNoBouncy, 400f)),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Yes only opens the sheet; the date reaches the caller later, through the sheet's
                // continue button.
                ContentCard(stringResource(R.string.yes), false, { showDateSheet.value = true })
                // No hands the caller's callback over directly, without opening the sheet.
                ContentCard(stringResource(R.string.No), false, onShipDateUnknown)
            }
        }
    }
}

/**
 * The date sheet: a date picker and a continue button that is enabled once a date is picked and
 * hands it to [onDateConfirmed]; dismissing the sheet calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShipDateSheet(show: Boolean, onDismiss: () -> Unit, onDateConfirmed: (Long) -> Unit) {
    // The state is remembered at this level, not inside the sheet content, so a date picked before
    // a dismiss is still selected when the sheet opens again. It starts with nothing picked.
    val datePickerState = rememberDatePickerState()
    // With skipPartiallyExpanded the sheet has no half-height stop and opens straight to full
    // height.
    AnimatedBottomSheet(
        show = show,
        onDismiss = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = CymedorColor.BackgroundPrimary.getColor(),
    ) {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                stringResource(R.string.onboarding_ship_date_select_date),
                Modifier.padding(bottom = 16.dp),
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp, fontWeight = FontWeight.SemiBold),
            )
            // With no title, headline or mode toggle, only the calendar grid shows and typed input
            // is unavailable. The picked day and today's ring share the active button colour.
            DatePicker(
                state = datePickerState,
                title = null,
                headline = null,
                showModeToggle = false,
                colors = DatePickerDefaults.colors(
                    containerColor = CymedorColor.BackgroundPrimary.getColor(),
                    selectedDayContainerColor = CymedorColor.ButtonPrimaryActive.getColor(),
                    todayDateBorderColor = CymedorColor.ButtonPrimaryActive.getColor(),
                ),
            )
            // onClick reads the selection again through let, so a click with no date does nothing
            // instead of passing null.
            ButtonComponents.SecondaryButton(
                text = stringResource(R.string.action_continue),
                modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 16.dp).heightIn(min = 48.dp),
                // continue is only enabled once a date has been picked
                isEnabled = datePickerState.selectedDateMillis != null,
                onClick = { datePickerState.selectedDateMillis?.let(onDateConfirmed) },
            )
        }
    }
}
