/*
 * Builds the squad invite-sharing screen in Jetpack Compose. ShareInviteContent stacks a top bar,
 * a scrollable body and a bottom action bar. The body holds ShareLinkSection and CopyCodeSection,
 * which are both enabled only while squadCode is non-empty, and adds WhyInviteSection in EDIT
 * mode. All state is hoisted: the caller owns the code, copyState and every click handler, and
 * these composables only render them and forward clicks. inviteMode chooses the share button style
 * and the bottom action, which is continue in CREATE and reset code in EDIT.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColorsV2

import app.typography.ColorPalette
import app.ui8.ButtonComponents
import app.ui8.Spacers
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.draw.clip

/**
 * The whole card acts as the copy button. The actual copying is left to onCopyClick. copyState
 * only chooses the icon, and nothing here sets it back, so the caller decides when the Check icon
 * returns to the copy icon.
 */
@Composable
fun CopyCodeSection(
    inviteCode: String,
    copyState: Boolean,
    onCopyClick: () -> Unit,
    isActionButtonEnabled: Boolean
) {
    // Modifier order matters here. Clipping before background rounds the fill, and clipping before
    // clickable keeps the ripple inside the corners. Putting clickable before padding makes the
    // 16dp inset part of the touch target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CymedorColor.BackgroundPrimary.getColor())
            .clickable(enabled = isActionButtonEnabled, onClick = onCopyClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.copy_code),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = stringResource(id = R.string.copy_code_subtitle),
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodySmall
        )
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // For an empty code the row shows only the icon. ShareInviteContent also passes a
            // false enabled flag in that case, so the card ignores taps. For example, "" renders
            // just the copy glyph, while "AB12" renders the code followed by the glyph.
            if (inviteCode.isNotEmpty()) {
                Text(
                    text = inviteCode,
                    color = CymedorColor.TextDefault.getColor(),
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold, letterSpacing = 1.5.sp)
                )
            }
            // Crossfades the icon whenever copyState changes. For example, going from false to
            // true fades ContentCopy out and Check in at the same time. contentDescription is
            // null, so screen readers rely on the card's text rather than the icon.
            AnimatedContent(
                targetState = copyState,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "copy_state"
            ) { copied ->
                Icon(
                    imageVector = if (copied) Icons.Default.Check else Icons.Default.ContentCopy,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Draws one benefit line: a tinted icon in a soft circle, followed by a bold title over a caption.
 */
@Composable
fun InfoRow(
    icon: ImageVector,
    color: Color,
    title: String,
    caption: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // size is applied before background, so the circle fills the full 40dp. padding comes
        // after, so it only shrinks the glyph, which ends up 24dp (40 − 2×8). The backdrop uses
        // the same color at alpha 0.15, so an opaque color gives a 15% tint behind a fully tinted
        // glyph.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .background(color.copy(alpha = 0.15f), CircleShape)
                .padding(8.dp),
            tint = color
        )

        // Aligned to the top of the row, so a multi-line caption grows downward while the icon
        // stays level with the title.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = title,
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = caption,
                color = CymedorColor.TextCaption.getColor(),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Takes no parameters: its three rows use fixed icons, theme colors and string resources, so
 * changing the content means changing the resources or this list.
 */
@Composable
fun WhyInviteSection() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.why_invite_supporters),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
        )
        InfoRow(
            icon = Icons.Filled.Email,
            color = CymedorColor.PrimaryActive.getColor(),
            title = stringResource(id = R.string.share_your_letters),
            caption = stringResource(id = R.string.share_your_letters_message)
        )
        InfoRow(
            icon = Icons.Outlined.Visibility,
            color = CymedorColorsV2.FeedbackError.getColor(),
            title = stringResource(id = R.string.see_when_letters_sent),
            caption = stringResource(id = R.string.see_when_letters_sent_message)
        )
        InfoRow(
            icon = Icons.Filled.Payments,
            color = CymedorColorsV2.FeedbackWarning.getColor(),
            title = stringResource(id = R.string.pay_for_needs),
            caption = stringResource(id = R.string.pay_for_needs_message)
        )
    }
}

/**
 * Unlike CopyCodeSection, the card itself is not clickable. Only the button inside it can trigger
 * onShareInviteClick.
 */
@Composable
fun ShareLinkSection(
    inviteMode: ShareSquadInviteMode,
    onShareInviteClick: () -> Unit,
    isActionButtonEnabled: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(CymedorColor.BackgroundPrimary.getColor())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.share_invite_link),
            color = CymedorColor.TextDefault.getColor(),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = stringResource(id = R.string.share_invite_link_subtitle),
            color = CymedorColor.TextCaption.getColor(),
            style = MaterialTheme.typography.bodySmall
        )
        Spacers.spacerHeight(4.dp)
        // isActionButtonEnabled is passed as an enabled flag only to the EDIT button. In CREATE the
        // ShareButton gets no enabled flag, so its click is ignored while the code is empty.
        when (inviteMode) {
            // The guard inside the lambda drops taps while the flag is false. The ColoredButton
            // receives no enabled state, so it does not look any different when taps are being
            // dropped.
            ShareSquadInviteMode.CREATE -> {
                ButtonComponents.ColoredButton(
                    text = stringResource(id = R.string.share_link),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { if (isActionButtonEnabled) onShareInviteClick() },
                    textColor = CymedorColor.TextDefault.getColor(),
                    color = ColorPalette.paletteColor12,
                )
            }

            // This branch passes the flag as isEnabled, so the enabled state of the TextButton
            // itself follows isActionButtonEnabled.
            ShareSquadInviteMode.EDIT -> {
                ButtonComponents.TextButton(
                    text = stringResource(id = R.string.share_link),
                    onClick = onShareInviteClick,
                    isEnabled = isActionButtonEnabled,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Stateless screen body. squadCode drives both enabled flags, and inviteMode picks the sections
 * and the bottom action. onContinueClick is reachable only in CREATE, and onResetCodeClick only in
 * EDIT.
 */
@Composable
fun ShareInviteContent(
    squadCode: String,
    squadName: String,
    isOwner: Boolean,
    copyState: Boolean,
    inviteMode: ShareSquadInviteMode,
    onShareClick: () -> Unit,
    onCopyClick: () -> Unit,
    onResetCodeClick: () -> Unit,
    onContinueClick: () -> Unit,
    onBackPress: () -> Unit,
) {
    // Vertical layout of the top bar, the weighted scroll area and the bottom bar. The weight only
    // splits space when the caller gives this Column a bounded height.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Top bar: centered title with a back button at the start
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(64.dp)
        ) {
            // Because Box overlays its children, the title is centered on the full bar width
            // rather than on the space left after the back button.
            Text(
                text = stringResource(id = R.string.share_invite),
                modifier = Modifier.align(Alignment.Center),
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.titleLarge
            )
            IconButton(
                onClick = onBackPress,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(40.dp)
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        }
        // weight(1f) gives the scroll area whatever height remains after the top bar and the
        // bottom bar, which keeps the bottom buttons on screen. Padding comes after
        // verticalScroll, so it scrolls along with the content. There is no bottom padding because
        // the bottom Column adds its own 16dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Column {
                Text(
                    text = stringResource(id = R.string.share_invite_title),
                    color = CymedorColor.TextDefault.getColor(),
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
                )
                Spacers.spacerHeight(8.dp)
                Text(
                    text = stringResource(id = R.string.share_invite_subtitle),
                    color = CymedorColor.TextCaption.getColor(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The share and copy controls share one rule. For example, an empty squadCode disables
            // both until the caller supplies a code, and a code such as "AB12" enables both.
            ShareLinkSection(
                inviteMode = inviteMode,
                onShareInviteClick = onShareClick,
                isActionButtonEnabled = squadCode.isNotEmpty()
            )
            CopyCodeSection(
                inviteCode = squadCode,
                copyState = copyState,
                onCopyClick = onCopyClick,
                isActionButtonEnabled = squadCode.isNotEmpty()
            )
            // The explanatory benefits list appears only in EDIT mode. CREATE shows just the share
            // and copy cards.
            if (inviteMode == ShareSquadInviteMode.EDIT) {
                WhyInviteSection()
            }
        }
        // Sits outside the scrolling Column, so this action stays visible however long the body
        // grows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
        ) {
            when (inviteMode) {
                // Continue has no enabled flag, so the user can move on even while the code is
                // still empty.
                ShareSquadInviteMode.CREATE -> {
                    ButtonComponents.TextButton(
                        text = stringResource(id = R.string.button_continue),
                        onClick = onContinueClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Reset is offered only when editing. What it does to the code, and any refresh of
                // squadCode that follows, is left to the caller.
                ShareSquadInviteMode.EDIT -> {
                    ButtonComponents.SecondaryButton(
                        text = stringResource(id = R.string.reset_code),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onResetCodeClick
                    )
                }
            }
        }
    }
}
