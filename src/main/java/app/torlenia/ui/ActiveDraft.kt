/*
 * Renders the dashboard's letter card from the dashboard state plus values the caller works out:
 * the credit count, a cutoff line and one primary button. It holds no state of its own; both
 * actions go back to the caller through the two callbacks.
 */
package app.torlenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel.LetterDashboardState

/**
 * The dashboard's letter card: the user's letter credits, the time left before today's letters go
 * to print (or that it has passed), and a button that continues the active draft to its recipient,
 * or starts a letter when there is none.
 */
@Composable
fun ActiveDraftCard(
    state: LetterDashboardState,
    timeRemaining: String?,
    hasCutoffPassed: Boolean,
    recipientFirstName: String?,
    onWriteLetter: () -> Unit,
    onContinueDraft: () -> Unit,
) {
    Surface(Modifier.fillMaxWidth(), shape = RectangleShape, color = CymedorColor.BackgroundPrimary.getColor(), contentColor = CymedorColor.TextDefault.getColor()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // userCredits both picks the plural form and fills its placeholder; for example 1
            // picks the singular text and 3 the plural one, each showing the number.
            Text(pluralStringResource(R.plurals.dsh_letter_credits, state.userCredits, state.userCredits), style = MaterialTheme.typography.titleMedium)
            // A passed cutoff takes precedence over a remaining time; with neither, no cutoff line
            // is shown at all.
            when {
                hasCutoffPassed -> Text(stringResource(R.string.dsh_cutoff_passed), style = MaterialTheme.typography.bodyMedium)
                timeRemaining != null -> Text(stringResource(R.string.dsh_cutoff_time_left, timeRemaining), style = MaterialTheme.typography.bodyMedium)
            }
            // Continuing needs both a draft and a recipient first name; a draft whose recipient
            // name is null falls back to the write button and onWriteLetter.
            if (state.activeDraft != null && recipientFirstName != null) {
                ButtonComponents.PrimaryButton(stringResource(R.string.dsh_continue_letter, recipientFirstName), "dsh_continue_letter", Modifier.fillMaxWidth(), true, onContinueDraft)
            } else {
                ButtonComponents.PrimaryButton(stringResource(R.string.dsh_write_letter), "dsh_write_letter", Modifier.fillMaxWidth(), true, onWriteLetter)
            }
        }
    }
}
