/*
 * Builds the squad detail screen in Jetpack Compose from a single network-result state.
 * SquadDetailContent casts that state to an ElraDorDetail and derives a few flags from it: whether
 * a loaded detail exists and whether letters remain. It passes pieces of the detail down to
 * stateless cards: a collapsing banner in the Scaffold top bar, then address, member and letter
 * tiles, then activity rows grouped by time period in one LazyColumn. A bottom action area
 * overlays the list and switches between sending letters and donating them. Every user action is
 * forwarded to a caller-supplied callback; nothing here performs it.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Login
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.EditNote
import androidx.compose.material.icons.outlined.GroupAdd
import androidx.compose.material.icons.outlined.GroupRemove
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Stars
import androidx.compose.material.icons.outlined.Upgrade
import androidx.compose.material.icons.outlined.VolunteerActivism
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp as lerpColor
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.cymedor.android.R
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.elrador.data.models.ActivityFeedItem
import com.cymedor.android.elrador.data.models.SquadActivityType
import com.cymedor.android.elrador.data.models.ElraDorDetail
import app.ui8.ButtonComponents
import app.ui8.RemoteImage
import androidx.compose.ui.graphics.lerp as lerpColor
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.PersonAdd
import app.ui8.Spacers
import app.ui8.showTextField
import loading.shimmer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField

/**
 * Shows an address card with a copy tile beside it, using a 70/30 split of one row whose height is
 * at least 80dp and is shared by both tiles through IntrinsicSize.Min.
 */
@Composable
internal fun CopyableAddress(address: Address?, isOwner: Boolean, onCopy: (String) -> Unit){
    // Composes the copy text once per distinct address: the two street lines are each followed by
    // a newline only when not blank, and cityStateZip is appended last without one. A null address
    // yields an empty string.
    val currentAddress = remember(address){
        buildString {
            address?.let {
                if (it.line1.isNotBlank()) appendLine(it.line1)
                if (it.line2.isNotBlank()) appendLine(it.line2)
                append(it.cityStateZip)
            }
        }
    }

    // IntrinsicSize.Min lets the fillMaxHeight children stretch to the taller tile, so the address
    // text and the copy button keep the same height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .defaultMinSize(minHeight = 80.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        //address
        Row(
            modifier = Modifier
                .weight(0.7f)
                .fillMaxHeight()
                .background(
                    CymedorColor.BackgroundPrimary.getColor(),
                    RoundedCornerShape(16.dp)
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A blank composed address is passed as null rather than as an empty string.
            showTextField(
                isTesting = isOwner,
                text = currentAddress.takeIf { it.isNotBlank() },
                style = MaterialTheme.typography.bodyMedium,
                minLen = 50
            )
        }
        // The copy tile is disabled while isOwner is true; once enabled, a tap hands the same
        // composed multi-line string to onCopy.
        Column(
            modifier = Modifier
                .weight(0.3f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(16.dp))
                .background(CymedorColor.PrimaryActive.getColor().copy(alpha = 0.15f))
                .clickable(enabled = !isOwner) { onCopy(currentAddress) }
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //icon
            Icon(
                imageVector = Icons.Filled.ContentCopy,
                contentDescription = stringResource(R.string.copy_address),
                modifier = Modifier.size(24.dp),
                tint = CymedorColor.PrimaryActive.getColor()
            )
            Spacers.spacerHeight(4.dp)
            Text(
                text = stringResource(R.string.copy_address),
                style = MaterialTheme.typography.labelSmall.copy(
                    color = CymedorColor.PrimaryActive.getColor(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Draws a top-bar banner whose height, image, background and text crossfade from a large image
 * header to a compact app bar as collapsedFraction goes from 0 to 1.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SquadBanner(
    imageUrl: String?,
    name: String?,
    supporting: String?,
    isOwner: Boolean,
    canInvite: Boolean,
    collapsedFraction: Float,
    scrollBehavior: TopAppBarScrollBehavior,
    onSaveName: () -> Unit,
    onShare: () -> Unit,
    onDeleteImage: () -> Unit
){
    // Density is needed to turn the dp collapse range into the pixel limit that the scroll state
    // expects.
    val density = LocalDensity.current
    // Both heights include the status bar inset, because the banner draws behind the status bar
    // and pads its own controls below it.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val expandedHeight = 200.dp + statusBarHeight
    // The collapse range is 136dp, whatever the inset. For example, at collapsedFraction 0.5 the
    // banner is 132dp plus the status bar height.
    val collapsedHeight = 64.dp + statusBarHeight
    // Banner height follows the app bar collapse between the expanded and collapsed sizes
    val bannerHeight = lerp(expandedHeight, collapsedHeight, collapsedFraction)

    // Runs after every successful composition so that the scroll state's offset limit always
    // matches the current inset and density. At density 3 the limit is -408px, and the bar stops
    // shrinking exactly at collapsedHeight.
    SideEffect {
        scrollBehavior.state.heightOffsetLimit = with(density) { (collapsedHeight - expandedHeight).toPx() }
    }

    val expandedTitleStyle = MaterialTheme.typography.headlineMedium.copy(
        color = Color.White,
        fontWeight = FontWeight.Bold
    )
    val expandedSubtitleStyle = MaterialTheme.typography.bodyLarge.copy(
        color = Color.White.copy(alpha = 0.8f)
    )
    // Prefixes the supporting value with a localized label and a space. A null value keeps both
    // the collapsed and expanded subtitle lines null.
    val supportingText = if (supporting == null) {
        null
    } else {
        stringResource(R.string.supporting) + " " + supporting
    }

    // Layers are stacked in order: image, then the fading bar background, then the control row,
    // then the expanded title. Later children draw on top.
    Box (
        modifier = Modifier
            .fillMaxWidth()
            .height(bannerHeight)
    ) {
        // Banner image
        RemoteImage(
            url = imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = 1f - collapsedFraction }
                .drawWithContent {
                    // The content is drawn first so that the transparent-to-60%-black gradient
                    // overlays the image and darkens its bottom, behind the white expanded title.
                    drawContent()
                    drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f))))
                },
            contentScale = ContentScale.Crop,
            fallbackRes = R.drawable.squad_banner_placeholder,
            contentDescription = name?.let {
                stringResource(R.string.cd_support_squad_banner_image, it)
            }
        )

        // App bar background fades in while collapsing
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = collapsedFraction }
                .background(CymedorColor.AppBarBackgroundPrimary.getColor())
        )

        // The control row sits below the status bar through windowInsetsPadding, even though the
        // Box itself extends behind it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon tints blend from white over the image (fraction 0) to the primary colour on the
            // bar background (fraction 1).
            IconButton(onClick = onSaveName) {
                Icon(
                    imageVector = Icons.Outlined.Edit,
                    contentDescription = null,
                    tint = lerpColor(Color.White, CymedorColor.PrimaryActive.getColor(), collapsedFraction)
                )
            }

            // Collapsed title
            Row(
                modifier = Modifier
                    .weight(1f)
                    .graphicsLayer { alpha = collapsedFraction },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The compact title and thumbnail fade in with collapsedFraction, the inverse of
                // the expanded title at the bottom.
                RemoteImage(
                    url = imageUrl,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmer(isOwner),
                    contentScale = ContentScale.Crop,
                    fallbackRes = R.drawable.squad_banner_placeholder,
                    contentDescription = null
                )
                Spacers.spacerWidth(12.dp)
                Column {
                    //name
                    showTextField(
                        isTesting = isOwner,
                        text = name,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                        minLen = 20
                    )

                    //supporting service member
                    showTextField(
                        isTesting = isOwner,
                        text = supportingText,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = CymedorColor.TextCaption.getColor()
                        ),
                        minLen = 25
                    )
                }
            }

            // Share and delete buttons mirror the edit button's tint interpolation so that all
            // three icons stay readable throughout the collapse.
            IconButton(onClick = onShare) {
                Icon(
                    imageVector = Icons.Outlined.Share,
                    contentDescription = null,
                    tint = lerpColor(Color.White, CymedorColor.PrimaryActive.getColor(), collapsedFraction)
                )
            }
            IconButton(onClick = onDeleteImage) {
                Icon(
                    imageVector = Icons.Outlined.Delete,
                    contentDescription = null,
                    tint = lerpColor(Color.White, CymedorColor.PrimaryActive.getColor(), collapsedFraction)
                )
            }
        }

        // Expanded title
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp)
                .graphicsLayer { alpha = 1f - collapsedFraction }
        ) {
            // The expanded title repeats the name and supporting text with larger white styles,
            // and fades out as the bar collapses.
            showTextField(
                isTesting = isOwner,
                text = name,
                style = expandedTitleStyle,
                minLen = 20
            )
            showTextField(
                isTesting = isOwner,
                text = supportingText,
                style = expandedSubtitleStyle,
                minLen = 25
            )
        }
    }
}

/**
 * Shows the member count tile and an optional share-invite tile. isLoading drives the placeholder
 * state and disables the count tile's click, while isOwner only decides whether the share tile
 * exists.
 */
@Composable
internal fun SquadMembers(
    squadSize: Int?,
    isOwner: Boolean,
    isLoading: Boolean,
    onInvite: () -> Unit,
    onShare: () -> Unit
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .defaultMinSize(minHeight = 80.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // When the share tile is absent, this is the sole weighted child, so it takes all the
        // remaining row width instead of 70%.
        Row(
            modifier = Modifier
                .weight(0.7f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(16.dp))
                .background(CymedorColor.BackgroundPrimary.getColor())
                .clickable(enabled = !isLoading) { onInvite() }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null squadSize leaves both the number and its plural label null.
                showTextField(
                    isTesting = isLoading,
                    text = squadSize?.toString(),
                    style = MaterialTheme.typography.titleLarge,
                    minLen = 3
                )

                // The plural form is chosen by the same count that is shown beside it. For
                // example, 1 and 5 select different plural entries.
                showTextField(
                    isTesting = isLoading,
                    text = squadSize?.let {
                        pluralStringResource(id = R.plurals.support_squad_detail_squad_members,
                            count = it
                        )
                    },
                    style = MaterialTheme.typography.bodyLarge,
                    minLen = 12
                )
            }
        }

        // Only when isOwner is true does the right tile appear; it calls onShare directly.
        if(isOwner){
            Column(
                modifier = Modifier
                    .weight(0.3f)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(16.dp))
                    .background(CymedorColor.PrimaryActive.getColor().copy(alpha = 0.15f))
                    .clickable(onClick = onShare)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Filled.PersonAdd,
                    contentDescription = stringResource(R.string.share_invite),
                    modifier = Modifier.size(24.dp),
                    tint = CymedorColor.PrimaryActive.getColor()
                )
                Spacers.spacerHeight(4.dp)
                Text(
                    text = stringResource(R.string.share_invite),
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = CymedorColor.PrimaryActive.getColor(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Renders one activity entry as an icon, the initiator and description stacked in the middle, and
 * a trailing formatted creation time.
 */
@Composable
internal fun ActivityFeedRow(
    item: ActivityFeedItem,
    isOwner: Boolean,
    modifier: Modifier = Modifier,
    formatDate: (String?) -> String = { it ?: "" }
){
    // Because the when is used as an expression over the enum plus null, it must stay exhaustive,
    // so any new SquadActivityType value needs a branch here.
    val img = when(item.activityType){
        SquadActivityType.SQUAD_CREATED -> Icons.Outlined.Groups

        SquadActivityType.MEMBER_JOIN -> Icons.AutoMirrored.Outlined.Login

        SquadActivityType.MEMBER_LEAVE -> Icons.Filled.PersonRemove

        SquadActivityType.TOKEN_DONATED -> Icons.Outlined.Stars

        SquadActivityType.LETTER_SENT -> Icons.Filled.Email

        SquadActivityType.ROLE_UPGRADE -> Icons.Outlined.Upgrade

        SquadActivityType.INVITE -> Icons.Outlined.GroupAdd

        SquadActivityType.GIFTCARD -> Icons.Filled.CardGiftcard

        SquadActivityType.GRADUATION_UPDATE -> Icons.Filled.School

        SquadActivityType.MEMBER_REMOVE -> Icons.Outlined.GroupRemove

        // A null activity type shares the generic edit icon with the name, address and image
        // update types.
        SquadActivityType.NAME_UPDATE,
        SquadActivityType.ADDRESS_UPDATE,
        null,
        SquadActivityType.IMAGE_UPDATE -> Icons.Outlined.EditNote

        SquadActivityType.NEWSLETTER_SUBSCRIPTION_PURCHASE,
        SquadActivityType.NEWSLETTER_SUBSCRIPTION_CANCEL -> Icons.Filled.Newspaper
    }

    // The caller's modifier is applied before this row's own horizontal padding, so outer
    // modifiers wrap the padded row.
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        //icon
        Icon(
            imageVector = img,
            contentDescription = stringResource(R.string.cd_support_squad_icon, stringResource(R.string.cd_activity_feed_item)),
            modifier = Modifier
                .shimmer(isOwner)
                .background(CymedorColor.BackgroundPrimary.getColor(), CircleShape)
                .padding(8.dp),
            tint = CymedorColor.BannerInfoForegroundColor.getColor()
        )
        Spacers.spacerWidth(16.dp)
        Column(modifier = Modifier.weight(1f)) {
            // Missing name or description fields become empty strings rather than null.
            showTextField(
                isTesting = isOwner,
                text = item.initiatedByName ?: "",
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
                minLen = 35
            )
            showTextField(
                isTesting = isOwner,
                text = item.plainTextDescriptionNoUser ?: "",
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Normal),
                minLen = 60
            )
        }
        // formatDate runs only for a non-null createdAt, and a missing time shows as an empty
        // string. The default formatter returns the raw string unchanged.
        showTextField(
            isTesting = isOwner,
            text = item.createdAt?.let { formatDate(it) } ?: "",
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal),
            minLen = 15
        )
    }
}

/**
 * Shows the remaining letter count and a donate tile that is always clickable, regardless of
 * loading state.
 */
@Composable
internal fun LettersRemaining(
    numLetters: Int?,
    isOwner: Boolean,
    onDonateLetters: () -> Unit
){
    // A null count is shown as 0 and also selects the zero plural form.
    val numLetters: Int = numLetters ?: 0
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .defaultMinSize(minHeight = 80.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(0.7f)
                .fillMaxHeight()
                .background(
                    CymedorColor.BackgroundPrimary.getColor(),
                    RoundedCornerShape(16.dp)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both texts shimmer while isOwner is true, but unlike the other cards they always
                // display the coerced number.
                Text(
                    text = numLetters.toString(),
                    modifier = Modifier.shimmer(isOwner),
                    style = MaterialTheme.typography.titleLarge
                )

                // Uses the same coerced count for plural selection, so the label and the number
                // never disagree.
                Text(
                    text = pluralStringResource(
                        R.plurals.support_squad_detail_letters_remaining,
                        numLetters
                    ),
                    modifier = Modifier.shimmer(isOwner),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
        // The donate tile forwards taps straight to onDonateLetters with no enabled flag.
        Column(
            modifier = Modifier
                .weight(0.3f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(16.dp))
                .background(CymedorColor.PrimaryActive.getColor().copy(alpha = 0.15f))
                .clickable(onClick = onDonateLetters)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //donate icon
            Icon(
                imageVector = Icons.Outlined.VolunteerActivism,
                contentDescription = stringResource(R.string.donate_letters),
                modifier = Modifier.size(24.dp),
                tint = CymedorColor.PrimaryActive.getColor()
            )
            Spacers.spacerHeight(4.dp)
            Text(
                text = stringResource(R.string.donate),
                style = MaterialTheme.typography.labelSmall.copy(
                    color = CymedorColor.PrimaryActive.getColor(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Entry point of the screen: it resolves the detail, groups its feed and wires the banner, cards
 * and bottom actions to the given callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SquadDetailContent(
    uiState: NetRequestStatus<*>,
    canInvite: Boolean,
    onEditSquad: () -> Unit,
    onInviteMembers: () -> Unit,
    onWriteLetters: () -> Unit,
    onDonateTokens: () -> Unit,
    onShareInvite: () -> Unit,
    onLeaveSquad: () -> Unit,
    onDeleteSquad: () -> Unit,
    onCopyAddress: (String) -> Unit,
    onSaveName: ((String) -> Unit)?
) {
    // Remembered once so the same identity lambda is passed to every row across recompositions. It
    // returns createdAt as is, or an empty string.
    val formatDate = remember { { createdAt: String? -> createdAt ?: "" } }
    // A squad id of 0 means the detail has not been loaded yet
    val resolved = remember(uiState) {
        // uiState.value must be an ElraDorDetail or null, because any other type makes this cast
        // throw.
        val squad = uiState.value as ElraDorDetail?
        squad?.takeIf { it.squadId != 0L }
    }
    // True exactly when no loaded detail is available. It is passed into the placeholder, shimmer
    // and disabled-state parameters below.
    val isOwner = resolved == null
    // Regroups only when the feed list changes; a missing detail groups an empty list, which gives
    // no sections.
    val grouped = remember(resolved?.activityFeed) {
        groupByPeriod(resolved?.activityFeed ?: emptyList())
    }

    // Period headers are looked up here; a period missing from the map would render an empty
    // header.
    val periodLabels = mapOf(
        TimePeriod.TODAY to stringResource(R.string.activity_section_today),
        TimePeriod.YESTERDAY to stringResource(R.string.activity_section_yesterday),
        TimePeriod.THIS_WEEK to stringResource(R.string.activity_section_this_week),
        TimePeriod.LAST_WEEK to stringResource(R.string.activity_section_last_week),
        TimePeriod.EARLIER to stringResource(R.string.activity_section_earlier)
    )

    // exitUntilCollapsed shrinks the banner on upward scroll before the list scrolls, and expands
    // it only when the list returns to the top. The limit it stops at is set inside SquadBanner.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    val collapsedFraction = scrollBehavior.state.collapsedFraction
    // hasLetters is three-valued: null while unresolved, true for a positive token count, and
    // false for zero or a negative count.
    val hasLetters = resolved?.let { it.tokenCount > 0 }

    // The Box lets the bottom action Column be drawn over the Scaffold content, since it is
    // declared after it.
    Box {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                SquadBanner(
                    imageUrl = resolved?.headerLargeUrl,
                    name = resolved?.squadName,
                    supporting = null,
                    isOwner = isOwner,
                    canInvite = canInvite,
                    collapsedFraction = collapsedFraction,
                    scrollBehavior = scrollBehavior,
                    onSaveName = onEditSquad,
                    onShare = onShareInvite,
                    onDeleteImage = onDeleteSquad
                )
            },
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(CymedorColor.BackgroundSecondary.getColor()),
                contentPadding = innerPadding
            ) {
                // Each card is a separate lazy item so that the cards scroll together with the
                // feed under the collapsing bar.
                item {
                    CopyableAddress(
                        address = resolved?.supporteeAddress,
                        isOwner = isOwner,
                        onCopy = onCopyAddress
                    )
                }
                // The share tile's visibility comes from canInvite, while the loading state comes
                // from the unresolved flag.
                item {
                    SquadMembers(
                        squadSize = resolved?.memberCount,
                        isOwner = canInvite,
                        isLoading = isOwner,
                        onInvite = onInviteMembers,
                        onShare = onShareInvite
                    )
                }
                item {
                    LettersRemaining(
                        numLetters = resolved?.tokenCount,
                        isOwner = isOwner,
                        onDonateLetters = onDonateTokens
                    )
                }
                // Sections arrive already ordered by period, and each section emits a header item
                // followed by one item per feed entry.
                grouped.forEach { (period, items) ->
                    item {
                        Text(
                            text = periodLabels[period].orEmpty(),
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    // Rows keep the order in which the feed listed them within their period.
                    items.forEach { feedItem ->
                        item {
                            ActivityFeedRow(
                                item = feedItem,
                                isOwner = isOwner,
                                formatDate = formatDate
                            )
                        }
                    }
                }
            }
        }

        // The bottom area's background reuses the list colour so that it blends with the content
        // scrolling beneath it.
        val backgroundColor = CymedorColor.BackgroundSecondary.getColor()
        // When letters have run out, the area fades from transparent at the top to solid at its
        // midpoint. In every other case it is solid.
        val bottomBrush = if (hasLetters == false) {
            Brush.verticalGradient(0f to Color.Transparent, 0.5f to backgroundColor)
        } else {
            Brush.verticalGradient(listOf(backgroundColor, backgroundColor))
        }

        // animateContentSize smooths the height change when the warning banner appears or
        // disappears.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(bottomBrush)
                .animateContentSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The warning appears only for a loaded detail with no letters; null does not trigger
            // it.
            if (hasLetters == false) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            CymedorColor.BannerWarningBackgroundColor.getColor(),
                            RoundedCornerShape(12.dp)
                        )
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Warning,
                        contentDescription = null,
                        tint = CymedorColor.BannerWarningForegroundColor.getColor()
                    )
                    Column {
                        Text(
                            text = stringResource(R.string.no_squad_letters_remain),
                            style = MaterialTheme.typography.bodyLarge.copy(
                                color = CymedorColor.BannerWarningForegroundColor.getColor(),
                                fontWeight = FontWeight.Bold
                            )
                        )
                        Spacers.spacerHeight(4.dp)
                        Text(
                            text = stringResource(R.string.no_squad_letters_remain_subtitle),
                            style = MaterialTheme.typography.bodySmall.copy(
                                color = CymedorColor.BannerWarningForegroundColor.getColor()
                            )
                        )
                    }
                }
            }

            // The send button shows both while loading and when letters remain, but it is enabled
            // only once the detail is resolved.
            if (hasLetters != false) {
                ButtonComponents.SecondaryButton(
                    text = stringResource(R.string.send_letter),
                    onClick = onWriteLetters,
                    isEnabled = !isOwner,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                // With no letters left, the same slot becomes a donate button that is always
                // enabled.
                ButtonComponents.SecondaryButton(
                    text = stringResource(R.string.donate_letters),
                    onClick = onDonateTokens,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

// Groups feed items by the period of their UTC creation time in the local zone, ordered like TimePeriod
private fun groupByPeriod(items: List<ActivityFeedItem>): List<Pair<TimePeriod, List<ActivityFeedItem>>> {
    // Returns early so that no clock or zone lookups happen for an empty feed.
    if (items.isEmpty()) return emptyList()

    // Period boundaries are computed in the device's default zone, so the same timestamp can land
    // in different sections on different devices.
    val zone = ZoneId.systemDefault()
    // Timestamps carry no zone of their own here; they are read as UTC before conversion.
    val zoned = ZoneId.of("UTC")

    // today is read once per call, so every item is compared against the same day even if midnight
    // passes during the loop.
    val today = LocalDate.now(zone)
    val yesterday = today.minusDays(1)
    // Day-of-week value 1 is Monday in ISO-8601, so weeks run from Monday through Sunday. Last
    // week starts seven days before that Monday.
    val startOfThisWeek = today.with(ChronoField.DAY_OF_WEEK, 1)
    val startOfLastWeek = startOfThisWeek.minusWeeks(1)

    val map = mutableMapOf<TimePeriod, MutableList<ActivityFeedItem>>()

    // Grouping is stable: items keep their input order within each period's list.
    for (item in items) {
        val createdAt = item.createdAt
        val period = if (createdAt != null) {
            try {
                // For example, a UTC time of 23:30 viewed in a zone at UTC+2 becomes 01:30 on the
                // next local day, which changes the period it falls in.
                val dt = LocalDateTime.parse(createdAt, DateTimeFormatter.ISO_DATE_TIME)
                    .atZone(zoned)
                    .withZoneSameInstant(zone)

                val date = dt.toLocalDate()
                // Checks run from most to least specific. On a Monday, Sunday matches YESTERDAY
                // before it could be counted as LAST_WEEK. On a Wednesday, Monday falls to
                // THIS_WEEK.
                when {
                    date == today -> TimePeriod.TODAY
                    date == yesterday -> TimePeriod.YESTERDAY
                    date >= startOfThisWeek -> TimePeriod.THIS_WEEK
                    date >= startOfLastWeek -> TimePeriod.LAST_WEEK
                    else -> TimePeriod.EARLIER
                }
            } catch (e: Exception) {
                // An unparseable timestamp puts the item in the oldest section instead of failing
                // the whole grouping.
                TimePeriod.EARLIER
            }
        } else {
            // Items without a creation time are also grouped as the oldest.
            TimePeriod.EARLIER
        }
        // Each period's list is created on its first item, so periods with no items never get an
        // entry.
        map.getOrPut(period) { mutableListOf() }.add(item)
    }

    // Output follows the declaration order of TimePeriod entries, and periods with no items are
    // dropped.
    return TimePeriod.entries.mapNotNull { period ->
        map[period]?.let { period to it }
    }
}
