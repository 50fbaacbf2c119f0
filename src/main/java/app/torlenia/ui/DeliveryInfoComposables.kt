/*
 * Builds the content of a delivery-information bottom sheet in Jetpack Compose: a three-step
 * timeline, a seven-day schedule card with a color legend, and a disclaimer.
 * DeliveryInfoBottomSheet hosts DeliverySteps, DeliveryMappedSchedule and DeliveryDisclaimer. The
 * schedule shows each day through DeliveryOptionRow and ends with DeliveryLegend. accentColorFor
 * is the single rule that turns the next-day flag into a color, and both the day pills and the
 * legend dots use it, so the two always match. The only state held here is the sheet state;
 * whether the sheet is shown comes from the caller.
 */
package app.torlenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Drafts
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Print
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.bottomsheet.CymedorModalBottomSheet
import com.google.android.recaptcha.internal.b
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Diameter of the colored circle under each day abbreviation, used only by DeliveryOptionRow.
 */
private val WeekDayPillSize = 30.dp
/**
 * The icon drawn inside is StepIconSize, so it sits centered with a margin of (36 - 18) / 2 = 9dp
 * on every side.
 */
private val StepIconCircleSize = 36.dp
private val StepIconSize = 18.dp

/**
 * Draws one day column: the abbreviation above a colored pill. The caller must pass a modifier
 * because the schedule gives each day its width through weight. The legend text is chosen from
 * isNextDay and is used only for accessibility, since the pill itself carries meaning only through
 * its color.
 */
@Composable
fun DeliveryOptionRow(
    modifier: Modifier,
    info: DeliveryWeekDay,
) {
    val legend = stringResource(
        if (info.isNextDay) R.string.delivery_info_legend_next_day
        else R.string.delivery_info_legend_tuesday
    )
    // clearAndSetSemantics below drops the children's own semantics, so a screen reader hears this
    // one string. For example, with abbreviation "Mon" and isNextDay true it reads "Mon, "
    // followed by the next-day legend text.
    val description = info.abbreviation + ", " + legend
    Column(
        modifier = modifier.clearAndSetSemantics { contentDescription = description },
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = info.abbreviation,
            color = CymedorColor.TextCaption.getColor(),
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
        )
        // This pill has no semantics of its own. Its meaning is spoken only through the
        // description set on the parent Column.
        Box(
            modifier = Modifier
                .size(WeekDayPillSize)
                .clip(CircleShape)
                .background(accentColorFor(info.isNextDay)),
        )
    }
}

/**
 * Shows an info icon next to caption text. The icon's contentDescription is null so only the text
 * is read. Top alignment keeps the icon level with the first line when the text wraps.
 */
@Composable
fun DeliveryDisclaimer() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = CymedorColor.TextCaption.getColor(),
        )
        Text(
            text = stringResource(R.string.delivery_info_disclaimer),
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Uses the same two string resources that DeliveryOptionRow puts in its descriptions, so the
 * visible legend and the spoken day descriptions say the same thing.
 */
@Composable
fun DeliveryLegend() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top,
    ) {
        LegendItem(
            label = stringResource(R.string.delivery_info_legend_next_day),
            isNextDay = true,
        )
        LegendItem(
            label = stringResource(R.string.delivery_info_legend_tuesday),
            isNextDay = false,
        )
    }
}

/**
 * Draws a 9dp dot in the accentColorFor color, followed by its label. This is a smaller copy of
 * the day pill.
 */
@Composable
fun LegendItem(label: String, isNextDay: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(9.dp)
                .clip(CircleShape)
                .background(accentColorFor(isNextDay)),
        )
        Text(
            text = label,
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Monday through Thursday are marked true (next day) and Friday through Sunday false. The list is
 * rebuilt on every recomposition from string resources.
 */
@Composable
fun DeliveryMappedSchedule() {
    val days = listOf(
        DeliveryWeekDay(stringResource(R.string.delivery_info_day_mon), true),
        DeliveryWeekDay(stringResource(R.string.delivery_info_day_tue), true),
        DeliveryWeekDay(stringResource(R.string.delivery_info_day_wed), true),
        DeliveryWeekDay(stringResource(R.string.delivery_info_day_thu), true),
        DeliveryWeekDay(stringResource(R.string.delivery_info_day_fri), false),
        DeliveryWeekDay(stringResource(R.string.delivery_info_day_sat), false),
        DeliveryWeekDay(stringResource(R.string.delivery_info_day_sun), false),
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.delivery_info_mapped_title),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(CymedorColor.BackgroundSecondary.getColor())
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each of the seven days takes weight(1f), so they share the row width equally after
            // the six 4dp gaps (24dp in total) are taken out.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
                for (day in days) {
                    DeliveryOptionRow(
                        modifier = Modifier.weight(1f),
                        info = day,
                    )
                }
            }
            DeliveryLegend()
        }
    }
}

/**
 * height(IntrinsicSize.Min) makes the row measure its children first and take the height of the
 * tallest one. This gives the weighted connector Box a bounded height to fill, so the line
 * stretches from below the icon circle to the row's bottom edge.
 */
@Composable
fun DeliveryStepItem(step: DeliveryStep, isLast: Boolean) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Icon circle with a connecting line down to the next step
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The circle is sized and filled here, and the step icon is centered inside it.
            Box(
                modifier = Modifier
                    .size(StepIconCircleSize)
                    .clip(CircleShape)
                    .background(b(CymedorColor.PrimaryActive.getColor())),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = step.icon,
                    contentDescription = null,
                    modifier = Modifier.size(StepIconSize),
                    tint = CymedorColor.PrimaryActive.getColor(),
                )
            }
            // The last step gets no connector line, so the timeline stops at the final circle.
            if (!isLast) {
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .weight(1f)
                        .background(CymedorColor.BorderSecondary.getColor()),
                )
            }
        }
        Spacer(Modifier.width(16.dp))
        // The 24dp bottom padding counts toward the row height. It both separates one step from
        // the next and extends the connector line across that gap, so the line reaches the next
        // circle. The last step gets 0dp because it has no line.
        Column(
            modifier = Modifier.padding(bottom = if (isLast) 0.dp else 24.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = step.title,
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(
                text = step.body,
                color = CymedorColor.TextCaption.getColor(),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The three steps appear in a fixed order: write, print, deliver. isLast is true only for index 2,
 * since steps.size - 1 = 2. That removes the trailing line and padding from the deliver step.
 */
@Composable
fun DeliverySteps() {
    val steps = listOf(
        DeliveryStep(
            icon = Icons.Outlined.Edit,
            title = stringResource(R.string.delivery_info_step_write_title),
            body = stringResource(R.string.delivery_info_step_write_body),
        ),
        DeliveryStep(
            icon = Icons.Outlined.Print,
            title = stringResource(R.string.delivery_info_step_print_title),
            body = stringResource(R.string.delivery_info_step_print_body),
        ),
        DeliveryStep(
            icon = Icons.Outlined.Drafts,
            title = stringResource(R.string.delivery_info_step_deliver_title),
            body = stringResource(R.string.delivery_info_step_deliver_body),
        ),
    )
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        steps.forEachIndexed { index: Int, step: DeliveryStep ->
            DeliveryStepItem(step, index == steps.size - 1)
        }
    }
}

/**
 * skipPartiallyExpanded = true makes the sheet open straight to its full height instead of
 * stopping at a half-expanded state. isVisible is passed through unchanged, and dismissals are
 * only reported through onDismiss; nothing here hides the sheet by itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryInfoBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    CymedorModalBottomSheet(
        visible = isVisible,
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = CymedorColor.BackgroundPrimary.getColor(),
        contentColor = CymedorColor.TextDefault.getColor(),
    ) {
        // These calls decide the order in which the three sections are emitted into the sheet's
        // content.
        DeliverySteps()
        DeliveryMappedSchedule()
        DeliveryDisclaimer()
    }
}

/**
 * Maps true to PrimaryActive and false to Gray400. Both the day pills and the legend dots call
 * this, so changing a color here updates both at once.
 */
@Composable
fun accentColorFor(isNextDay: Boolean): Color =
    if (isNextDay) CymedorColor.PrimaryActive.getColor()
    else CymedorColor.Gray400.getColor()
