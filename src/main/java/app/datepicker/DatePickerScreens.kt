package app.datepicker

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Full-screen date step: a Scaffold puts the skip bar on top, the continue and back buttons at the
 * bottom and the birthday label content between them, all sharing one DatePickerState. The state
 * opens on the month of timestamp, or on its default month when timestamp is null. previousTag and
 * currentTag go only to the skip bar, and onSelected goes to the bottom bar together with the
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerField(
   onSelected: (Long?) -> Unit,
   onSkip: () -> Unit,
   onBack: () -> Unit,
   previousTag: Int = 4,
   currentTag: Int = 6,
   enabled: Boolean = true,
   timestamp: Long? = null,
) {
   val datePickerState = rememberDatePickerState(initialDisplayedMonthMillis = timestamp)
   val bgColor = CymedorColor.BackgroundSecondary.getColor()

   Scaffold(
      modifier = Modifier.fillMaxSize(),
      topBar = { SkipButtonContent(previousTag, currentTag, onSkip) },
      bottomBar = { ContinueBackButtons(datePickerState, onSelected, onBack) },
      containerColor = bgColor,
      contentWindowInsets = WindowInsets(0, 0, 0, 0)
   ) { padding ->
      // <-- TopBar, BottomBar, Content formatted into a single Layout via material3
      BirthdayLabelContent(enabled, datePickerState, padding)
   }
}
