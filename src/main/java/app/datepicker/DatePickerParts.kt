/*
 * Builds the three parts of the birthday step: a top bar with progress and Skip, a body with a
 * header and calendar, and a bottom bar with Continue and Back. The body and the bottom bar must
 * be given the same DatePickerState. The picker writes the tapped day into it, and the Continue
 * button reads selectedDateMillis from it to decide whether it is enabled and what to pass on.
 * Skip, continue and back only call the lambdas the caller supplies, so any navigation or saving
 * of the date happens there.
 */
package app.datepicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.OnboardingHeader
import app.ui.components.ProgressSteps
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/** Top bar of the birthday screen: the progress steps and a Skip link at the end. */
@Composable
fun SkipButtonContent(step: Int, stepCount: Int, onSkip: () -> Unit) {
    // The column fills the width so that align(End) can put the Skip text at the right edge; a
    // narrower column would leave it next to the steps.
    Column(Modifier.fillMaxWidth()) {
        ProgressSteps(step, stepCount, Modifier.padding(top = 16.dp))
        // clickable comes before padding in the chain, so the 16 by 12 dp padding is part of the
        // touch area and the tap target is larger than the text.
        Text(
            stringResource(R.string.action_skip),
            Modifier.wrapContentWidth(Alignment.End).align(Alignment.End).clickable(onClick = onSkip)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

/** Bottom bar: continue (enabled once a date is picked) hands the date to [onContinue]; back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContinueBackButtons(datePickerState: DatePickerState, onContinue: (Long?) -> Unit, onBack: () -> Unit) {
    // navigationBarsPadding is applied first so the buttons stay above the system navigation bar,
    // and the 16 dp side and bottom padding is added on top of that inset.
    Column(
        Modifier.navigationBarsPadding().padding(horizontal = 16.dp).padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The click lambda reads the state when tapped, so it passes the day selected at that
        // moment, as DatePickerState holds it: UTC milliseconds at the start of that day.
        ButtonComponents.PrimaryButton(
            text = stringResource(R.string.action_continue),
            testTag = "continue",
            modifier = Modifier.fillMaxWidth(1f).heightIn(min = 48.dp),
            isEnabled = datePickerState.selectedDateMillis != null,
            onClick = { onContinue(datePickerState.selectedDateMillis) },
        )
        ButtonComponents.TextButton(
            text = stringResource(R.string.action_back),
            modifier = Modifier.fillMaxWidth(1f),
            color = CymedorColor.TextCaption.getColor(),
            onClick = onBack,
        )
    }
}

/** The birthday header and the date picker. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthdayLabelContent(headerEnabled: Boolean, datePickerState: DatePickerState, padding: PaddingValues = PaddingValues()) {
    // The caller's padding, zero by default, is applied first and the fixed 16 dp sides and 40 dp
    // top are added inside it, so an inset such as a scaffold's adds to the spacing rather than
    // replacing it.
    Column(Modifier.padding(padding).padding(horizontal = 16.dp).padding(top = 40.dp)) {
        OnboardingHeader(
            stringResource(R.string.almost_there_birthday_label),
            stringResource(R.string.birthday_subtitle),
            enabled = headerEnabled,
        )
        // With no title, no headline and no mode toggle, the picker shows no heading and no way to
        // switch modes, so its display mode stays whatever the state was created with. The colors
        // make the selected day white on the primary button color and outline today in that same
        // color.
        DatePicker(
            state = datePickerState,
            title = null,
            headline = null,
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                containerColor = CymedorColor.BackgroundSecondary.getColor(),
                selectedDayContainerColor = CymedorColor.ButtonPrimaryActive.getColor(),
                selectedDayContentColor = Color.White,
                todayDateBorderColor = CymedorColor.ButtonPrimaryActive.getColor(),
            ),
        )
    }
}
