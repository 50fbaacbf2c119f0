/*
 * Runs a bottom-sheet editor for choosing a week. The editor clamps the incoming week numbers,
 * keeps the chosen week in one MutableIntState, and shares that state with the decrement,
 * increment and save actions, so every tap changes or reads the same value. The step buttons move
 * the week between a floor of 0 or 1 and the ready week, and the label and calendar follow each
 * change. Saving reports the larger week total minus the selected week. The two step icons are
 * built once on first use and cached in file-level variables.
 */
package app.torlenia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.torlenia.ui.composables.TorleNiaCalendar
import java.time.LocalDate

/**
 * Stays null until buildAddCircleIcon first runs; later recompositions reuse the stored vector.
 */
private var addCircleIcon: ImageVector? = null

/**
 * Reports the weeks left, total minus the selected week (the backend's requestedWeeksUtil): for
 * example, total 10 and week 4 give 6.
 */
private class WeekCountCallback(
  private val onValueChange: (Int) -> Unit,
  private val total: Int,
  private val currentWeek: MutableIntState,
) : () -> Unit {
  /**
   * Reads the state when tapped, not when the callback was built, so the current selection is what
   * gets reported.
   */
  override fun invoke() {
    onValueChange(total - currentWeek.intValue)
  }
}

/**
 * Holds the shared state object itself, so a tap changes the editor's selection directly.
 */
internal class IncrementAction(val max: Int, val currentWeek: MutableIntState) : () -> Unit {
  override fun invoke() {
    // The step is capped: with max 6 and week 6, the result 7 is clamped back to 6.
    currentWeek.intValue = (currentWeek.intValue + 1).coerceAtMost(max)
  }
}

internal class DecrementAction(val currentWeek: MutableIntState, val min: Int) : () -> Unit {
  override fun invoke() {
    // The step never goes below the floor: with min 0 and week 0, the result stays 0.
    currentWeek.intValue = (currentWeek.intValue - 1).coerceAtLeast(min)
  }
}

/**
 * Cache for the minus icon, filled by buildRemoveCircleIcon in the same way as addCircleIcon.
 */
private var removeCircleIcon: ImageVector? = null

@Composable
fun WeeklyUpdateEditor(
  weekName: String?,
  currentWeek: Int,
  gameDayWeek: Int,
  gameReadyWeek: Int,
  onSave: (Int) -> Unit,
  gameDate: LocalDate
) {
  var gameReadyWeek = gameReadyWeek
  // Raises the ready week to at least the current week and at least 1: ready 0 with current 0
  // gives 1, and ready 2 with current 5 gives 5.
  gameReadyWeek = Math.max(gameReadyWeek, Math.max(currentWeek, 1))
  // Week 0 stays reachable only when the editor opens on week 0; from any other week the floor is
  // 1.
  val minWeek = if (currentWeek == 0) 0 else 1
  // Used only for the saved count, never as a step limit: current 3, game-day 8 and ready 6 give
  // max(11, 6) = 11.
  val maxWeek = Math.max(currentWeek + gameDayWeek, gameReadyWeek)
  // Without keys this starting clamp runs only once, so a later change to currentWeek does not
  // reset a week the user has already picked.
  val selectedWeek = remember {
    mutableIntStateOf(
      currentWeek.coerceIn(minWeek, gameReadyWeek)
    )
  }
  // A null or empty weekName falls back to the generic prompt that has no name in it.
  val weekLabel =
    if (weekName != null && !weekName.isEmpty()) stringResource(R.string.weekly_updates_which_week_name, weekName) else stringResource(
      R.string.weekly_updates_which_week
    )
  // Fills the "week X of Y" string with the live selection and the ready week, for example 3 and
  // 6.
  val totalWeeksLabel = stringResource(
    R.string.weekly_updates_week_of_total,
    selectedWeek.intValue,
    gameReadyWeek
  )
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = 16.dp, end = 16.dp)
      .padding(bottom = 16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = weekLabel,
      style = MaterialTheme.typography.titleLarge,
      fontWeight = FontWeight.Bold,
      color = CymedorColor.TextDefault.getColor(),
      textAlign = TextAlign.Center
    )
    Row(
      horizontalArrangement = Arrangement.spacedBy(24.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The same bound turns the button off and, through IconContent, greys its icon; the action
      // is rebuilt only when the floor changes.
      WeeklyUpdateIconButton(
        icon = removeCircleIcon ?: buildRemoveCircleIcon(),
        label = stringResource(R.string.weekly_updates_decrease_week),
        enabled = selectedWeek.intValue > minWeek,
        onClick = remember(minWeek) { DecrementAction(selectedWeek, minWeek) }
      )
      Text(
        text = totalWeeksLabel,
        style = MaterialTheme.typography.titleMedium,
        color = CymedorColor.TextDefault.getColor(),
        textAlign = TextAlign.Center,
        modifier = Modifier.widthIn(min = 120.dp)
      )
      // The cap is the ready week, not maxWeek, so the selection never goes past gameReadyWeek.
      WeeklyUpdateIconButton(
        icon = addCircleIcon ?: buildAddCircleIcon(),
        label = stringResource(R.string.weekly_updates_increase_week),
        enabled = selectedWeek.intValue < gameReadyWeek,
        onClick = remember(gameReadyWeek) { IncrementAction(gameReadyWeek, selectedWeek) }
      )
    }
    // The height is capped at 320 dp and the content scrolls, so a tall month calendar cannot push
    // the save button off the sheet.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(max = 320.dp)
        .verticalScroll(rememberScrollState())
    ) {
      TorleNiaCalendar.MonthCalendar(
        weekNumber = selectedWeek.intValue,
        totalWeeks = gameReadyWeek,
        today = gameDate,
        compact = false,
        showWeekLabels = true
      )
    }
    // The callback is rebuilt when maxWeek or onSave changes; it reads the selected week on tap.
    ButtonComponents.SecondaryButton(
      stringResource(R.string.action_save),
      onClick = remember(maxWeek, onSave) {
        // Total minus selection: maxWeek 11 with week 3 selected calls onSave(8).
        WeekCountCallback(
          onSave,
          maxWeek,
          selectedWeek
        )
      },
      modifier = Modifier.fillMaxWidth()
    )
  }
}

/**
 * A disabled IconButton ignores taps, and the same enabled flag sets the icon tint, so the look
 * and the behaviour stay in step.
 */
@Composable
internal fun WeeklyUpdateIconButton(
  icon: ImageVector,
  label: String,
  enabled: Boolean,
  onClick: () -> Unit
) {
  IconButton(onClick = onClick, enabled = enabled) {
    IconContent(icon = icon, contentDescription = label, enabled = enabled, size = 28.dp)
  }
}

/** The step buttons' icon, in the active colour while the step is possible. */
@Composable
private fun IconContent(icon: ImageVector, contentDescription: String, enabled: Boolean, size: Dp) {
  Icon(icon, contentDescription, Modifier.size(size), tint = (if (enabled) CymedorColor.PrimaryActive else CymedorColor.Gray400).getColor())
}

/**
 * onSave is passed on unchanged and nothing here calls onDismiss after a save. gameDate defaults
 * to LocalDate.now(), taken again on every call that leaves it out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WeeklyUpdateEditorDialog(
  weekName: String?,
  currentWeek: Int,
  gameDayWeek: Int,
  gameReadyWeek: Int,
  onSave: (Int) -> Unit,
  onDismiss: () -> Unit,
  gameDate: LocalDate = LocalDate.now()
) {
  ModalBottomSheet(
    onDismissRequest = onDismiss,
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    containerColor = CymedorColor.BackgroundSecondary.getColor()
  ) {
    WeeklyUpdateEditor(
      weekName = weekName,
      currentWeek = currentWeek,
      gameDayWeek = gameDayWeek,
      gameReadyWeek = gameReadyWeek,
      onSave = onSave,
      gameDate = gameDate
    )
  }
}

/**
 * Builds the filled minus-in-circle vector and stores it, so the `?:` at the call site skips the
 * rebuild from then on.
 */
private fun buildRemoveCircleIcon(): ImageVector {
  val def = ImageVector.Builder(
    "Filled.RemoveCircle",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f
  ).apply {
    path(
      fill = SolidColor(Color.Black),
      fillAlpha = 1.0f,
      strokeLineJoin = StrokeJoin.Bevel,
      strokeLineMiter = 1.0f
    ) {
      // A circle of radius 10 around (12, 12), drawn as four curve segments in the 24-unit
      // viewport.
      moveTo(12.0f, 2.0f)
      curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
      reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
      reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
      reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
      close()
      // A bar 10 units wide and 2 units tall, from x 7 to 17 and y 11 to 13.
      moveTo(17.0f, 13.0f)
      lineTo(7.0f, 13.0f)
      verticalLineToRelative(-2.0f)
      horizontalLineToRelative(10.0f)
      verticalLineToRelative(2.0f)
      close()
    }
  }.build()

  // Later reads of removeCircleIcon return this same vector.
  removeCircleIcon = def
  return def
}

/**
 * Builds the plus-in-circle vector in the same way as buildRemoveCircleIcon and stores it in
 * addCircleIcon.
 */
private fun buildAddCircleIcon(): ImageVector {
  val def = ImageVector.Builder(
    "Filled.AddCircle",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f
  ).apply {
    path(
      fill = SolidColor(Color.Black),
      fillAlpha = 1.0f,
      strokeLineJoin = StrokeJoin.Bevel,
      strokeLineMiter = 1.0f
    ) {
      moveTo(12.0f, 2.0f)
      curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
      reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
      reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
      reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
      close()
      // Traces a plus sign with arms 2 units thick, running from 7 to 17 both across and down.
      moveTo(17.0f, 13.0f)
      horizontalLineToRelative(-4.0f)
      verticalLineToRelative(4.0f)
      horizontalLineToRelative(-2.0f)
      verticalLineToRelative(-4.0f)
      lineTo(7.0f, 13.0f)
      verticalLineToRelative(-2.0f)
      horizontalLineToRelative(4.0f)
      lineTo(11.0f, 7.0f)
      horizontalLineToRelative(2.0f)
      verticalLineToRelative(4.0f)
      horizontalLineToRelative(4.0f)
      verticalLineToRelative(2.0f)
      close()
    }
  }.build()

  // Later reads of addCircleIcon return this same vector.
  addCircleIcon = def
  return def
}
