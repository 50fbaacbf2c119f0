/*
 * Draws an introduction sheet as a vertical timeline of steps. TorleNiaIntro hosts IntroContent in
 * a modal bottom sheet, and IntroContent turns the variant into a step list. It draws each step
 * through StepItem with a connector line to the next, then adds IntroNote and a primary button.
 * GettingStarted adds a leading letter step, the note and a preview label; other variants get two
 * steps and a got-it label. The button calls onPrimaryClick, and dismissing the sheet calls
 * onSecondaryClick.
 */
package com.cymedor.android.torlenia.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material.icons.outlined.School
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.ButtonComponents

/**
 * Carries already resolved strings, since stringResource can only be called inside a composable
 * such as IntroContent.
 */
private data class IntroStep(
    val icon: ImageVector,
    val title: String,
    val body: String
)

@Composable
private fun StepItem(
    step: IntroStep,
    isLast: Boolean
) {
    /**
     * IntrinsicSize.Min makes the row only as tall as its content needs, so the weighted connector
     * below has a bounded height to stretch into, matching the text column beside it.
     */
    Row(
        modifier = Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 36dp circular badge with a 15% alpha orange fill behind the 18dp orange icon.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(CymedorColor.Orange400.color.copy(alpha = 0.15f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = step.icon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = CymedorColor.Orange400.color
                )
            }
            // Connector line down to the next step
            if (!isLast) {
                // weight(1f) takes all column height left under the badge, so the line runs
                // through the text column's bottom padding and meets the next step's badge.
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .weight(1f)
                        .background(CymedorColor.BorderSecondary.color)
                )
            }
        }

        // The 24dp bottom padding spaces the steps apart and also lengthens the row, and with it
        // the connector; the last step gets 0dp so nothing trails after it.
        Column(
            modifier = Modifier.padding(bottom = if (!isLast) 24.dp else 0.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = step.title,
                style = MaterialTheme.typography.bodyLarge,
                color = CymedorColor.TextDefault.color,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = step.body,
                style = MaterialTheme.typography.bodyMedium,
                color = CymedorColor.TextBody.color
            )
        }
    }
}

/**
 * Reassurance callout shown at the bottom of the [TorleNiaIntroVariant.GettingStarted] variant.
 */
@Composable
private fun IntroNote() {
    // Full-width rounded panel with 12dp inner padding; the info icon is decorative, so it has no
    // content description.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                CymedorColor.BackgroundSecondary.color,
                RoundedCornerShape(12.dp)
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = CymedorColor.Orange400.color
        )
        Text(
            text = stringResource(R.string.weekly_updates_intro_note),
            style = MaterialTheme.typography.bodySmall,
            color = CymedorColor.TextBody.color
        )
    }
}

/**
 * Shared by the horizontal and bottom insets of IntroContent so the sides and bottom stay equal.
 */
private val IntroContentPaddings = 24.dp

/**
 * The contents of the Weekly Updates introduction sheet.
 *
 * @param variant controls which step list and whether the footer note is included; see
 * [TorleNiaIntroVariant].
 * @param onAction invoked when the user taps the primary button
 */
@Composable
fun IntroContent(
    variant: TorleNiaIntroVariant,
    onAction: () -> Unit
) {
    // takeIf returns null for any variant except GettingStarted, and listOfNotNull drops it.
    // GettingStarted gives three steps (letter, weekly, graduation); HowItWorks gives two (weekly,
    // graduation).
    val steps = listOfNotNull(
        IntroStep(
            icon = Icons.Outlined.Mail,
            title = stringResource(R.string.weekly_updates_intro_step_letter_title),
            body = stringResource(R.string.weekly_updates_intro_step_letter_body)
        ).takeIf { variant == TorleNiaIntroVariant.GettingStarted },
        IntroStep(
            icon = Icons.Outlined.NotificationsActive,
            title = stringResource(R.string.weekly_updates_intro_step_weekly_title),
            body = stringResource(R.string.weekly_updates_intro_step_weekly_body)
        ),
        IntroStep(
            icon = Icons.Outlined.School,
            title = stringResource(R.string.weekly_updates_intro_step_graduation_title),
            body = stringResource(R.string.weekly_updates_intro_step_graduation_body)
        ),
    )
    // Padding comes after verticalScroll, so the insets sit inside the scrolled content and scroll
    // with it instead of framing a fixed viewport.
    Column(
        // Horizontal padding here is the only thing that insets the content horizontally;
        // don't add another padding call elsewhere or content will be double-inset.
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = IntroContentPaddings)
            .padding(bottom = IntroContentPaddings),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = stringResource(R.string.weekly_updates_intro_title),
                style = MaterialTheme.typography.titleLarge,
                color = CymedorColor.TextDefault.color,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.weekly_updates_intro_subtitle),
                style = MaterialTheme.typography.bodyLarge,
                color = CymedorColor.TextBody.color
            )
        }

        Column {
            // isLast is true only for index steps.size - 1: index 2 with three steps, index 1 with
            // two. That step draws no connector and no bottom padding.
            steps.forEachIndexed { index, stepSpecs ->
                StepItem(
                    step = stepSpecs,
                    isLast = index == steps.size - 1
                )
            }
        }

        // The note appears only in GettingStarted, matching the extra letter step above.
        if (variant == TorleNiaIntroVariant.GettingStarted) {
            IntroNote()
        }

        // Always enabled; the test tag lets UI tests find the button. It calls onAction without
        // closing the sheet itself.
        ButtonComponents.PrimaryButton(
            testTag = "weekly_updates_intro_action",
            isEnabled = true,
            text = if (variant == TorleNiaIntroVariant.GettingStarted) {
                // GettingStarted labels the action as a preview; any other variant uses the got-it
                // text.
                stringResource(R.string.weekly_updates_see_preview)
            } else {
                stringResource(R.string.weekly_updates_got_it)
            },
            onClick = onAction,
            modifier = Modifier.fillMaxWidth()
        )
    }
}


/**
 * Shows [IntroContent] in a modal bottom sheet; [onSecondaryClick] is invoked when the sheet is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TorleNiaIntro(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    variant: TorleNiaIntroVariant = TorleNiaIntroVariant.GettingStarted
) {
    // The sheet stays shown while TorleNiaIntro is composed, so the caller must stop composing it
    // in onPrimaryClick or onSecondaryClick to close it. skipPartiallyExpanded opens it fully
    // expanded, with no half-height stop.
    ModalBottomSheet(
        onDismissRequest = onSecondaryClick,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = CymedorColor.BackgroundPrimary.color,
    ) {
        IntroContent(variant = variant, onAction = onPrimaryClick)
    }
}
