/*
 * Builds the squad landing screen: a scrollable column with a cropped banner image that fades into
 * the screen background, two cards that pass taps to the create and join callbacks, and three
 * feature rows. ElraDorContent works out the banner height from the screen height and caches a
 * vertical gradient keyed on the background color and the dark theme flag. The same scroll state
 * drives both the column and a status-bar scrim drawn over it, which goes from transparent to
 * opaque over the first 120 dp of scrolling. FeatureItem draws each feature row as a tinted
 * circular icon beside a title and subtitle.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.Spacers
import app.typography.ColorPalette
import app.typography.ChartColors

@Composable
fun ElraDorContent(
    paddingValues: PaddingValues,
    onCreateSquadClick: () -> Unit,
    onJoinSquadClick: () -> Unit
) {
    // entire banner takes 45% of the screen
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val topFraction = 0.45f
    // The height comes from the whole screen configuration, not from the padded area, so on an 800
    // dp screen the banner is 360 dp whatever paddingValues holds.
    val bannerHeight = screenHeight * topFraction
    val bannerHeightDp = bannerHeight.value

    // gradient
    val bgColor = CymedorColor.BackgroundSecondary.getColor()
    val isDark = isSystemInDarkTheme()
    // The brush is rebuilt only when the background color or the theme changes, not on every
    // recomposition or scroll frame.
    val gradient = remember(bgColor, isDark) {
        // The dark theme starts the fade at 22% of the banner height and reaches full opacity at
        // 90%; the light theme uses 20% and 84%.
        val start = if (isDark) 0.22f else 0.20f
        val endExclusive = if (isDark) 0.90f else 0.84f
        val steps = 12
        // The loop adds 13 stops (i = 0..12), and alpha follows the smoothstep curve 3t² − 2t³. In
        // the light theme, i = 6 gives t = 0.5, alpha 0.5, at position 0.20 + 0.64 × 0.5 = 0.52.
        // At t = 1 alpha is 1 at endExclusive.
        val stops = buildList {
            for (i in 0..steps) {
                val t = i / steps.toFloat()
                val alpha = t * t * (3f - 2f * t)   // ease
                val positionPct = start + (endExclusive - start) * t
                add(positionPct to bgColor.copy(alpha = alpha))
            }
            // The final stop pins the bottom edge to the solid background color, so the banner
            // blends into the column behind it, which has the same color. Positions stay ascending
            // because endExclusive is below 1.
            add(1f to bgColor)
        }
        Brush.verticalGradient(*stops.toTypedArray())
    }

    val scrollState = rememberScrollState()
    // This is the height of the scrim box drawn at the top of the outer Box.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // scroll distance over which the status bar scrim fades in
    val fadeDistancePx = with(LocalDensity.current) { 120.dp.toPx() }

    // Children of the Box stack in order, so the scrim declared after the Column draws on top of
    // the scrolled content.
    Box(modifier = Modifier.fillMaxSize()) {
        // The background is applied before the padding, so it also fills the padded area.
        // verticalScroll comes last, so only the content inside the padding scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(CymedorColor.BackgroundSecondary.getColor())
                .padding(paddingValues)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Box {
                Image(
                    painter = painterResource(R.drawable.support_squad_banner),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(bannerHeightDp.dp)
                        .drawWithContent {
                            // The content is drawn first and the gradient rect is painted over it
                            // across the full draw size, fading the image's lower part into the
                            // background.
                            drawContent()
                            drawRect(brush = gradient)
                        },
                    contentScale = ContentScale.Crop
                )
                // The text sits at the bottom-start of the banner, over the almost opaque end of
                // the gradient, so it reads against the background color rather than the image.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(16.dp)
                ) {
                    Text(
                        text = stringResource(R.string.support_squad_banner_headline),
                        style = MaterialTheme.typography.headlineMedium.copy(
                            color = CymedorColor.TextDefault.getColor(),
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Spacers.spacerHeight(4.dp)
                    Text(
                        text = stringResource(R.string.support_squad_banner_subtitle),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = CymedorColor.TextDefault.getColor()
                        )
                    )
                }
            }

            // Both cards share the same shape and container color, and each hands its callback to
            // its inner composable unchanged.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = CymedorColor.BackgroundPrimary.getColor())
            ) {
                CreateSquadCard(onClick = onCreateSquadClick)
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = CymedorColor.BackgroundPrimary.getColor())
            ) {
                JoinSquadCard(onClick = onJoinSquadClick)
            }

            Text(
                text = stringResource(R.string.why_support_squads),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = CymedorColor.TextDefault.getColor()
                )
            )

            FeatureItem(
                title = stringResource(R.string.share_your_letters),
                subtitle = stringResource(R.string.share_your_letters_message),
                icon = Icons.Filled.Email,
                color = ColorPalette.paletteColor02
            )

            FeatureItem(
                title = stringResource(R.string.see_when_letters_sent),
                subtitle = stringResource(R.string.see_when_letters_sent_message),
                icon = Icons.Filled.Schedule,
                color = ChartColors.chartColor02
            )

            FeatureItem(
                title = stringResource(R.string.pay_for_needs),
                subtitle = stringResource(R.string.pay_for_needs_message),
                icon = Icons.Filled.Payments,
                color = ColorPalette.paletteColor04
            )

            // This gap adds to the column's 16 dp spacedBy gap, so the last feature row has extra
            // space below it.
            Spacers.spacerHeight(16.dp)
        }

        // status bar scrim that fades in while scrolling
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(statusBarHeight)
                .drawBehind {
                    // Alpha is the scroll offset divided by 120 dp in pixels, clamped to 0..1. At
                    // half that distance the scrim is 50% opaque, and beyond it the scrim is fully
                    // opaque. Because scrollState is read inside the draw lambda, a scroll change
                    // only redraws this box.
                    drawRect(
                        color = bgColor.copy(
                            alpha = (scrollState.value / fadeDistancePx).coerceIn(0f, 1f)
                        )
                    )
                }
        )
    }
}

/**
 * The one color argument tints the icon and, at 15% alpha, fills the circle behind it.
 */
@Composable
fun FeatureItem(
    title: String,
    subtitle: String,
    icon: ImageVector,
    color: Color
) {
    // On the icon, background comes before padding, so the circle covers the full 40 dp and the
    // glyph draws inside the remaining 24 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // icon
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .background(color.copy(alpha = 0.15f), CircleShape)
                .padding(8.dp),
            tint = color
        )

        // The title and subtitle stack with a 4 dp gap and are centered vertically against the
        // icon by the Row.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium.copy(
                    color = CymedorColor.TextDefault.getColor()
                )
            )
            // Here the text color is passed as its own argument rather than through a copied style
            // as in the title; both use the default text color.
            Text(
                text = subtitle,
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
