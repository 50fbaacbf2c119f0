/*
 * Bar and header composables that share the primary app bar background, the default text color and
 * a bold title style. IconButtonRow, Caption and LogoHeaderRow lay out their content by hand with
 * fixed dp sizes. Banner and TopBar wrap the Material 3 TopAppBar and only replace its container
 * colors. Click handlers come from callers, and no state is kept here.
 */
package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.typography.RubikTypography
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * TopAppBar and TopAppBarDefaults are experimental in Material 3, so this opt-in on the object
 * covers every member.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ThemedComponents {

    /** Bar with an icon button on the start side and a centered title. */
    @Composable
    fun IconButtonRow(
        text: String,
        icon: ImageVector = Icons.AutoMirrored.Filled.ArrowBack,
        onClick: () -> Unit
    ) {
        // Padding comes before heightIn, so the 64dp minimum applies to the content area and the
        // bar is at least 88dp tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(CymedorColor.AppBarBackgroundPrimary.getColor(), RectangleShape)
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .heightIn(min = 64.dp),
            contentAlignment = Alignment.TopStart
        ) {
            IconButton(
                onClick = onClick,
                modifier = Modifier.align(Alignment.CenterStart).size(40.dp)
            ) {
                Icon(imageVector = icon, contentDescription = null)
            }
            // The title is centered over the full width, so the icon does not move it off center.
            // The 56dp side padding keeps long text clear of the 40dp button.
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = 56.dp),
                color = CymedorColor.TextDefault.getColor(),
                style = RubikTypography.titleStyle.copy(fontWeight = FontWeight.Bold)
            )
        }
    }

    @Composable
    fun Banner(
        modifier: Modifier = Modifier,
        text: String,
        onBack: () -> Unit = {}
    ) {
        // Only the container color is replaced. All other colors, including the scrolled one, come
        // from the defaults.
        val colors = TopAppBarDefaults.topAppBarColors()
            .copy(containerColor = CymedorColor.AppBarBackgroundPrimary.getColor())
        TopAppBar(
            title = {
                Text(text = text)
            },
            modifier = modifier,
            navigationIcon = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = colors
        )
    }

    @Composable
    fun Caption(text: String, logo: Boolean) {
        // The logo flag only chooses between centered and start-aligned text. This row draws no
        // logo itself.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(CymedorColor.AppBarBackgroundPrimary.getColor(), RectangleShape)
                .padding(horizontal = 16.dp)
                .height(64.dp),
            horizontalArrangement = if (logo) Arrangement.Center else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                color = CymedorColor.TextDefault.getColor(),
                style = RubikTypography.titleStyle.copy(fontWeight = FontWeight.Bold)
            )
        }
    }

    @Composable
    fun LogoHeaderRow(text: String, onClick: () -> Unit) {
        // Children are laid out 8dp apart in this order: back button, logo, title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(CymedorColor.AppBarBackgroundPrimary.getColor(), RectangleShape)
                .padding(horizontal = 12.dp)
                .height(64.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onClick, modifier = Modifier.size(40.dp)) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            AppLogo.Content(2)
            Text(
                text = text,
                color = CymedorColor.TextDefault.getColor(),
                style = RubikTypography.titleStyle.copy(fontWeight = FontWeight.Bold)
            )
        }
    }

    /** Top app bar; the navigation icon is only shown when [showBack] is set. */
    @Composable
    fun TopBar(
        modifier: Modifier = Modifier,
        text: String,
        showBack: Boolean = false,
        onBack: () -> Unit = {},
        actions: @Composable () -> Unit = {}
    ) {
        // The two branches differ in the navigation icon and in the scrolled color. With back
        // shown, the scrolled color is set to the same background, so scrolled state keeps the
        // same bar color.
        if (showBack) {
            val defaultColors = TopAppBarDefaults.topAppBarColors()
            val color = CymedorColor.AppBarBackgroundPrimary
            val colors = defaultColors.copy(
                containerColor = color.getColor(),
                scrolledContainerColor = color.getColor()
            )
            TopAppBar(
                title = {
                    Text(text = text)
                },
                modifier = modifier,
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    actions()
                },
                colors = colors
            )
        } else {
            // Without a back button only the container color is overridden, so the scrolled color
            // comes from the defaults.
            val colors = TopAppBarDefaults.topAppBarColors()
                .copy(containerColor = CymedorColor.AppBarBackgroundPrimary.getColor())
            TopAppBar(
                title = {
                    Text(text = text)
                },
                modifier = modifier,
                actions = {
                    actions()
                },
                colors = colors
            )
        }
    }
}
