/*
 * Builds the app's screen chrome in Compose: a top bar, a white or transparent wrapper that can
 * overlay loading dots, and a Scaffold-based screen that combines the bar with caller content.
 * ScaffoldScreen passes its arguments on to Screen and places the bar above the content inside a
 * Column padded by the Scaffold's inner padding. Colors arrive as CymedorColor values and are
 * turned into Compose colors only where each part is drawn.
 */
package com.cymedor.android.designsystem.lib.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.LoadingDots

/**
 * Shared top-bar and screen wrappers. Every color is passed as a CymedorColor and resolved with
 * getColor() at the point of use.
 */
object CymedorScreen {

    /**
     * Chooses the leading icon of the bar; Arrow uses the auto-mirrored back arrow, so it flips
     * direction in right-to-left layouts, while Close looks the same in both.
     */
    enum class BackIcon {
        Arrow,
        Close;

        /**
         * Must be called from composition because rememberVectorPainter remembers the painter
         * across recompositions; any value other than Arrow falls through to the close icon.
         */
        @Composable
        fun painter(): Painter =
            rememberVectorPainter(if (this == Arrow) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Close)
    }

    /**
     * Draws a bar whose children all sit in one Box, so the back button, action and title overlap
     * and are placed only by alignment; the title is emitted last and is drawn above the others
     * where they meet. The disabled flag affects only the actionText path: it blocks the click and
     * greys the text, but leaves the back button and any actionContent active.
     */
    @Composable
    fun Screen(
        modifier: Modifier = Modifier,
        title: String?,
        primaryColor: CymedorColor,
        secondaryColor: CymedorColor,
        backIcon: BackIcon = BackIcon.Arrow,
        actionText: String? = null,
        onActionClick: () -> Unit = {},
        disabled: Boolean = false,
        onBackClick: () -> Unit,
        textStyle: TextStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        alignment: Alignment = Alignment.CenterStart,
        actionContent: @Composable () -> Unit = {}
    ) {
        // The caller's modifier is applied first, so any padding or size it carries sits outside
        // the full width, height and background set here.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.dp_56))
                .background(primaryColor.getColor())
        ) {
            // Back button at the start of the bar
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(40.dp)
                    .align(Alignment.CenterStart)
            ) {
                // Tinted with secondaryColor, the same color as the title and the enabled action
                // text, so one argument sets all foreground color on the bar.
                Icon(
                    painter = backIcon.painter(),
                    contentDescription = null,
                    tint = secondaryColor.getColor()
                )
            }
            // Action text or custom action content at the end of the bar
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = if (actionText != null) 0.dp else 4.dp)
            ) {
                // With actionText the outer end padding is 0 because the text carries its own
                // 16.dp horizontal padding; with custom actionContent, 4.dp mirrors the back
                // button's start padding.
                if (actionText != null) {
                    // Clipping before clickable keeps the ripple inside 8.dp rounded corners, and
                    // the 56.dp height makes the touch area span the bar's height.
                    Box(
                        modifier = Modifier
                            .height(56.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(enabled = !disabled) { onActionClick() }
                    ) {
                        // Example: disabled = true gives Gray800 text whatever secondaryColor is;
                        // disabled = false uses secondaryColor.
                        Text(
                            text = actionText,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 16.dp),
                            color = if (disabled) CymedorColor.Gray800.getColor() else secondaryColor.getColor(),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                } else {
                    // Shown only when actionText is null, so passing both means the custom content
                    // is never drawn.
                    actionContent()
                }
            }
            // Example: with the default CenterStart the title is shifted by dp_48 to clear the
            // back button at its start; with Alignment.Center or any other alignment the nothing
            // dimension is used instead.
            if (title != null) {
                // A start-aligned title leaves room for the back button
                Text(
                    text = title,
                    modifier = Modifier
                        .align(alignment)
                        .padding(
                            start = dimensionResource(
                                if (alignment == Alignment.CenterStart) R.dimen.dp_48 else R.dimen.nothing
                            )
                        ),
                    color = secondaryColor.getColor(),
                    style = textStyle
                )
            }
        }
    }

    /**
     * Wraps content on a White background, or Transparent when enabled is true; when showBar is
     * true, LoadingDots is emitted after content so it is drawn on top of it, and enabled is
     * passed straight to LoadingDots as well.
     */
    @Composable
    fun Container(
        modifier: Modifier = Modifier,
        showBar: Boolean,
        enabled: Boolean = false,
        content: @Composable () -> Unit
    ) {
        Box(modifier = modifier.background(if (enabled) Color.Transparent else Color.White)) {
            content()
            if (showBar) {
                LoadingDots(enabled)
            }
        }
    }

    /**
     * Here secondaryColor becomes the Scaffold background, while accentColor is passed to Screen
     * as its secondaryColor and tints the icon, title and action text. The caller's modifier goes
     * on the inner Column, not the Scaffold, and snackbarHost is handed to the Scaffold unchanged.
     */
    @Composable
    fun ScaffoldScreen(
        modifier: Modifier = Modifier,
        title: String? = null,
        primaryColor: CymedorColor,
        secondaryColor: CymedorColor = CymedorColor.BackgroundPrimary,
        accentColor: CymedorColor,
        backIcon: BackIcon = BackIcon.Arrow,
        actionText: String? = null,
        onActionClick: () -> Unit = {},
        onBackClick: () -> Unit,
        textStyle: TextStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        alignment: Alignment = Alignment.CenterStart,
        disabled: Boolean = false,
        snackbarHost: @Composable () -> Unit = {},
        actionContent: @Composable () -> Unit = {},
        content: @Composable () -> Unit
    ) {
        Scaffold(
            snackbarHost = snackbarHost,
            containerColor = secondaryColor.getColor()
        ) { innerPadding ->
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // Screen gets no modifier, so it keeps its own full-width, fixed-height layout as
                // the first child of the Column.
                Screen(
                    title = title,
                    primaryColor = primaryColor,
                    secondaryColor = accentColor,
                    backIcon = backIcon,
                    actionText = actionText,
                    onActionClick = onActionClick,
                    disabled = disabled,
                    onBackClick = onBackClick,
                    textStyle = textStyle,
                    alignment = alignment,
                    actionContent = actionContent
                )
                // Content follows the bar in the Column, so it is laid out below the bar rather
                // than behind it.
                content()
            }
        }
    }
}
