/*
 * Renders one weekly update as a rounded card: a header image under a dark gradient, an optional
 * badge, the week label and title, and a lock countdown while the update is unavailable.
 * WeeklyUpdateItem works out availability, whether the update is up next, how many weeks remain
 * and which badge to show, then hands these to UpdateCard. Only available updates get the
 * description row and the action buttons below the header. UpdateCard stacks FeaturedImage, the
 * gradient, SectionText and UnlockCountdown in one Box, so each later child draws over the earlier
 * ones.
 */
package com.cymedor.android.torlenia.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.torlenia.data.models.WeeklyUpdate
import com.cymedor.android.torlenia.data.models.WeeklyUpdateTemplate
import java.util.Locale
import palette.Emerald300

private val sampleTemplate: WeeklyUpdateTemplate = WeeklyUpdateTemplate(
    "wk-4",
    "Discipline Takes Hold",
    4,
    null,
    null,
    "Recruits are now expected to operate with precision and accountability as core soldiering skills become second nature.",
    "",
    "",
)

/**
 * Takes the update state and optional callbacks. The card is clickable only when onRead is
 * non-null. onDismiss is passed to ActionButtons as its onShare, and onShare is passed as its
 * onSendLetter.
 */
@Composable
fun WeeklyUpdateItem(
    update: WeeklyUpdate,
    isRead: Boolean,
    latestSentWeekNumber: Int,
    modifier: Modifier,
    onRead: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    onShare: (() -> Unit)?,
) {
    val isAvailable = update.isAvailable
    // Up next means locked and exactly one week after the latest sent week. For example,
    // latestSentWeekNumber 3 and weekNumber 4 gives true.
    val isUpNext = !isAvailable && update.weekNumber == latestSentWeekNumber + 1
    // With latestSentWeekNumber 3 and a locked week 7, the count is 4. maxOf keeps the count at 1
    // or more, so a week at or below latestSentWeekNumber gives 1 instead of zero or a negative
    // number for the plural string.
    val weeksUntilUnlock = if (isUpNext) 1 else maxOf(1, update.weekNumber - latestSentWeekNumber)
    // Cases are checked in order, so the isRead parameter wins over the unread and up-next badges.
    // The unread case reads update.isRead, not that parameter. A null result means no badge is
    // drawn.
    val asset = when {
        isRead -> {
            BadgeSpec(
                stringResource(R.string.weekly_updates_this_week_badge),
                CymedorColor.Orange400.color,
            )
        }
        isAvailable && !update.isRead -> {
            BadgeSpec(
                stringResource(R.string.weekly_updates_unread_badge),
                Emerald300,
            )
        }
        isUpNext -> {
            BadgeSpec(
                stringResource(R.string.weekly_updates_up_next_badge),
                CymedorColor.PrimaryActive.color,
            )
        }
        else -> null
    }
    // clip comes before background, so the fill stays inside the 16dp rounded shape. clickable is
    // added after clip, so its ripple is clipped too.
    var outerModifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))
        .background(
            color = CymedorColor.BackgroundPrimary.color,
        )
    if (onRead != null) {
        outerModifier = outerModifier.clickable { onRead() }
    }
    Column(modifier = outerModifier) {
        UpdateCard(
            featuredImageUrl = update.template.featuredImageUrl,
            weekNumber = update.weekNumber,
            title = update.template.title,
            badge = asset,
            isLocked = !isAvailable,
            weeksUntilUnlock = weeksUntilUnlock,
        )
        // Locked updates show only the header with its countdown. The description and the actions
        // are left out.
        if (isAvailable) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // takeIf turns a null or blank description into null, so text that is only
                    // whitespace falls through to the spacer.
                    val description = update.template.description
                        .takeIf { !it.isNullOrBlank() }
                    if (description != null) {
                        Text(
                            text = description,
                            modifier = Modifier.weight(1f),
                            color = CymedorColor.TextBody.color,
                            fontSize = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                        )
                    } else {
                        // The weighted spacer still pushes the arrow icon to the trailing edge
                        // when there is no description.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(20.dp),
                        tint = CymedorColor.TextBody.color,
                    )
                }
                // ActionButtons draws a button only for each callback that is non-null, and draws
                // nothing when both are null.
                ActionButtons(
                    onShare = onDismiss,
                    onSendLetter = onShare,
                )
            }
        }
    }
}

@Composable
fun UpdateCard(
    featuredImageUrl: String?,
    weekNumber: Int,
    title: String,
    badge: BadgeSpec?,
    isLocked: Boolean,
    weeksUntilUnlock: Int,
) {
    // The header height is CardWidth (200dp). Children are drawn in order, so the gradient covers
    // the image, and the badge, text and countdown sit on top of the gradient.
    Box(modifier = Modifier.fillMaxWidth().height(CardWidth)) {
        // This value is 8dp for locked cards and 0dp otherwise. FeaturedImage uses it as a blur
        // radius, so only locked cards look blurred.
        val topShape = if (isLocked) 8.dp else 0.dp
        FeaturedImage(featuredImageUrl, topShape)
        // The gradient stays clear over the top half, then darkens to 75% black at the bottom.
        // This gives the white week label and title contrast on any image.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.5f to Color.Transparent,
                    1f to Color.Black.copy(alpha = 0.75f),
                ),
            )
        )

        if (badge != null) {
            SectionText(
                badge.text,
                badge.background,
                Modifier.align(Alignment.TopStart).padding(12.dp),
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // padStart gives at least two digits: week 4 becomes "04" and week 12 stays "12".
            // Locale.ROOT keeps uppercasing free of locale-specific rules such as the Turkish
            // dotted i.
            val weekUpper = stringResource(
                R.string.weekly_updates_week_label,
                weekNumber.toString().padStart(2, '0'),
            ).uppercase(Locale.ROOT)

            Text(
                text = weekUpper,
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = title,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // The countdown is declared last, so its overlay draws above the image, gradient, badge
        // and title.
        if (isLocked) UnlockCountdown(weeksUntilUnlock)
    }
}

/**
 * UpdateCard uses this as the height of the header Box.
 */
val CardWidth: Dp = 200.dp

@Composable
fun FeaturedImage(url: String?, cornerRadius: Dp) {
    val imageModifier = Modifier
        .fillMaxSize()
        .background(
            color = CymedorColor.Gray750.color,
        )
    // In preview or inspection mode, or when there is no URL, a plain gray box stands in and no
    // image is loaded through Coil.
    if (LocalInspectionMode.current || url.isNullOrBlank()) {
        Box(modifier = imageModifier)
    } else {
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = imageModifier.blur(cornerRadius),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun UnlockCountdown(weeks: Int) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(CymedorColor.BackgroundPrimary.color.copy(alpha = 0.85f))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Outlined.Lock,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
                tint = CymedorColor.TextDefault.color,
            )
            // weeks is passed twice. The first picks the plural form and the second fills the
            // number in the format string.
            Text(
                text = pluralStringResource(
                    R.plurals.weekly_updates_unlocks_in,
                    weeks,
                    weeks,
                ),
                color = CymedorColor.TextDefault.color,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
fun SectionText(
    text: String,
    color: Color,
    modifier: Modifier,
) {
    // clip comes before background, so the colored chip gets 4dp rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(color)
            .padding(horizontal = 8.dp, vertical = 3.dp)
    ) {
        Text(text, color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun ActionButtons(
    onShare: (() -> Unit)?,
    onSendLetter: (() -> Unit)?,
) {
    // The early return avoids leaving a padded but empty row when there are no callbacks.
    if (onShare == null && onSendLetter == null) return
    Row(
        modifier = Modifier.padding(top = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Send letter is placed before share in the row.
        if (onSendLetter != null) {
            ActionButton(
                icon = Icons.Outlined.Email,
                label = stringResource(R.string.weekly_updates_send_letter),
                onClick = onSendLetter,
            )
        }
        if (onShare != null) {
            ActionButton(
                icon = Icons.Outlined.Share,
                label = stringResource(R.string.weekly_updates_share),
                onClick = onShare,
            )
        }
    }
}

@Composable
fun ActionButton(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
) {
    // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape. Surface with
    // onClick handles clicks and the ripple itself.
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(50),
        color = CymedorColor.BackgroundSecondary.color,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has no contentDescription because the label next to it already names
                // the action.
                Icon(imageVector = icon, contentDescription = null)
                Text(text = label)
            }
        },
    )
}
