/*
 * Compose building blocks for a weekly-updates dashboard card. TorleNiaContent keeps the selected
 * index and the intro-dialog flag as remembered state. It derives the subtitle and tap routing
 * from the selected graduation, and it shows GraduationList only when there are several
 * graduations. TorleNiaButton and GraduationChip style single tappable surfaces.
 * MoreForRecipientCard pairs two TorleNiaButtons under a message. buildGradForWeek assembles a
 * Graduation from a week number and a total.
 */
package app.torlenia.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.torlenia.ui.composables.TorleNiaIntroVariant
import com.cymedor.android.torlenia.ui.composables.TorleNiaIntro
import palette.ButtonContainerColor
import palette.ButtonContentColor
import java.time.LocalDate

val PreviewDate: LocalDate = LocalDate.of(2025, 1, 15)

@Composable
fun TorleNiaButton(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit
) {
    // CircleShape gives full-height rounded ends, so the button draws as a pill once the text is
    // wider than it is tall.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        color = backgroundColor,
        contentColor = textColor
    ) {
        Text(
            text = text,
            color = textColor,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
    }
}

@Composable
fun MoreForRecipientCard(
    onDismiss: () -> Unit,
    onContinue: () -> Unit
) {
    val recipientName = "John"
    // The prompt text switches between a resource with a name placeholder and a default resource,
    // depending on whether the name is blank.
    val message = if (recipientName.isBlank()) {
        stringResource(R.string.dsh_more_for_recipient_default)
    } else {
        stringResource(R.string.dsh_more_for_recipient, recipientName)
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        color = CymedorColor.BackgroundPrimary.getColor(),
        contentColor = CymedorColor.TextDefault.getColor()
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(text = message)
            // Both buttons take weight 1f, so they split the row's width equally: OK calls
            // onContinue and Cancel calls onDismiss.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TorleNiaButton(
                    Modifier.weight(1f),
                    stringResource(android.R.string.ok),
                    ButtonContainerColor,
                    ButtonContentColor,
                    onContinue
                )
                TorleNiaButton(
                    Modifier.weight(1f),
                    stringResource(android.R.string.cancel),
                    ButtonContainerColor,
                    ButtonContentColor,
                    onDismiss
                )
            }
        }
    }
}

@Composable
fun GraduationChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selected chips get a translucent tint of the active color
    val containerColor = if (selected) {
        CymedorColor.PrimaryActive.getColor().copy(alpha = 0.15f)
    } else {
        CymedorColor.BackgroundSecondary.getColor()
    }
    // Text colour and font weight follow the same selected flag, so a selected chip differs in
    // tint, colour and boldness together.
    val contentColor = (if (selected) CymedorColor.PrimaryActive else CymedorColor.TextBody).getColor()
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(16.dp),
        color = containerColor,
        contentColor = contentColor
    ) {
        Text(
            text = text,
            color = contentColor,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
        )
    }
}

@Composable
fun GraduationList(
    modifier: Modifier,
    items: List<Graduation>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Selection is matched by list position. A selectedIndex outside 0 until items.size, such
        // as -1, highlights no chip. A graduation with a null recruitFirstName renders an empty
        // label.
        itemsIndexed(items) { index, graduation ->
            GraduationChip(
                text = graduation.recruitFirstName.orEmpty(),
                selected = index == selectedIndex,
                onClick = { onItemClick(index) }
            )
        }
    }
}

@Composable
fun TorleNiaContent(
    userName: String?,
    graduations: List<Graduation>,
    onSelectGrad: (Graduation) -> Unit,
    onWrongWeek: (Graduation) -> Unit,
    onGetStarted: () -> Unit,
    now: LocalDate = LocalDate.now(),
    formatText: (String) -> String = remember { { text: String -> text } }
) {
    // The selection resets whenever the set of graduations changes
    val gradJointIds = graduations.map { it.gradJointId }
    // remember compares the key list by content, so the same IDs in the same order keep the user's
    // choice across recompositions. A reorder or an added item resets the choice to 0.
    val selectedIndex = remember(gradJointIds) { mutableStateOf(0) }
    // getOrNull yields null for an empty list, and that null makes hasProgress false further down.
    val update = graduations.getOrNull(selectedIndex.value)
    // Both checks must pass for the progress UI. For example, maxNumberOfWeeks 0 or currentWeek -1
    // makes a tap fall through to onGetStarted.
    val hasProgress = update != null && update.maxNumberOfWeeks > 0 && update.currentWeek >= 0
    // Not keyed on the graduations, so an open intro dialog stays open when the list changes.
    val showIntro = remember { mutableStateOf(false) }

    // The multi-graduation copy takes priority, even when the selected graduation has progress.
    val subtitle = if (graduations.size > 1) {
        stringResource(R.string.dashboard_weekly_updates_subtitle_multi)
    } else if (hasProgress) {
        // The Elvis operator only replaces null. A recruitFirstName of "" therefore stays "" and
        // leads to the default subtitle rather than to userName.
        val nameForCopy = update?.recruitFirstName ?: userName
        if (!nameForCopy.isNullOrBlank()) {
            // Only a lowercase trailing 's' selects the alternate resource. "Chris" takes
            // weekly_updates_subtitle_s, while "CHRIS" takes weekly_updates_subtitle.
            if (nameForCopy.last() == 's') {
                stringResource(R.string.weekly_updates_subtitle_s, nameForCopy)
            } else {
                stringResource(R.string.weekly_updates_subtitle, nameForCopy)
            }
        } else {
            stringResource(R.string.weekly_updates_subtitle_default)
        }
    } else {
        stringResource(R.string.dashboard_weekly_updates_empty_subtitle)
    }

    // A tap anywhere on the card opens the selected graduation when it has progress, and starts
    // onboarding otherwise. The Info icon and the wrong-week row have their own clickable
    // modifiers and handle their own taps.
    Surface(
        onClick = {
            if (hasProgress && update != null) onSelectGrad(update) else onGetStarted()
        },
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        color = CymedorColor.BackgroundPrimary.getColor(),
        contentColor = CymedorColor.TextDefault.getColor()
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = subtitle, modifier = Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                    modifier = Modifier.clickable { showIntro.value = true }
                )
            }
            if (graduations.size > 1) {
                // Clicking a chip writes into the same remembered state that update is read from,
                // so the subtitle, the tap routing and the wrong-week target all switch to the new
                // graduation.
                GraduationList(Modifier, graduations, selectedIndex.value) { selectedIndex.value = it }
            }
            if (hasProgress && update != null) {
                // LocalDate.toString yields ISO yyyy-MM-dd text, which formatText may rewrite. The
                // default is the identity, wrapped in remember so its instance stays the same
                // across recompositions.
                Text(
                    text = formatText(now.toString()),
                    color = CymedorColor.TextBody.getColor()
                )
                // The callback captures the graduation selected at this composition and reports it
                // as the one whose week is wrong.
                WrongWeekCta(Modifier) { onWrongWeek(update) }
            }
        }
    }

    // Drawn outside the Surface, so the intro appears on top and does not take part in the card's
    // layout. Both intro callbacks only clear the flag.
    if (showIntro.value) {
        TorleNiaIntro(
            { showIntro.value = false },
            { showIntro.value = false },
            TorleNiaIntroVariant.HowItWorks
        )
    }
}

@Composable
fun WrongWeekCta(modifier: Modifier, onClick: () -> Unit) {
    val label = stringResource(R.string.weekly_updates_wrong_week_cta)
    Row(
        modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 18dp box centres a 15dp icon, keeping a fixed slot beside the label.
        Box(
            modifier = Modifier.size(18.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Outlined.CalendarToday,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = CymedorColor.TextBody.getColor()
            )
        }
        Text(
            text = label,
            color = CymedorColor.TextBody.getColor(),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * The eighth argument is the remaining week count, floored at zero. With weekNumber 3 and
 * totalWeeks 10 it is 7, and with weekNumber 12 and totalWeeks 10 it is 0. The week number is also
 * reused as the Long first argument and inside the second argument, so two calls with the same
 * week and label give equal values there.
 */
fun buildGradForWeek(weekNumber: Int, totalWeeks: Int, name: String, label: String): Graduation =
    Graduation(
        weekNumber.toLong(),
        "$label: Week $weekNumber",
        weekNumber,
        name,
        null,
        null,
        label,
        (totalWeeks - weekNumber).coerceAtLeast(0),
        totalWeeks,
        null
    )
