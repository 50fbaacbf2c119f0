/*
 * Shared Compose pieces for the squad screens: caption text, a divider, a rounded content card,
 * full-width clickable text rows and an options sheet. Colors come from CymedorColor theme tokens
 * and text styles from MaterialTheme typography. OptionsSheet only arranges layout: it passes the
 * dismiss callback to its top bar, and passes visibility and the eight option callbacks to
 * OptionsSheetContent.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
internal fun CaptionText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        color = CymedorColor.TextCaption.color,
        style = MaterialTheme.typography.labelLarge,
    )
}

@Composable
internal fun SecondaryDivider() {
    HorizontalDivider(thickness = 1.dp, color = CymedorColor.BackgroundSecondary.color)
}

@Composable
internal fun ContentColumn(content: @Composable () -> Unit) {
    // The clip comes before the background, so the rectangular fill is cut to the 16dp rounded
    // corners. With the order swapped, the corners would stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                color = CymedorColor.BackgroundPrimary.color,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * The color defaults to the TextDefault token, and callers may pass another color for a row.
 */
@Composable
internal fun ClickableText(
    text: String,
    onClick: () -> Unit,
    color: Color = CymedorColor.TextDefault.color
) {
    // The clickable comes before the padding, so the touch area and ripple cover the full padded
    // row, 16dp by 14dp around the text. Because of fillMaxWidth, the whole width of the row
    // responds to taps, not just the text.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        color = color,
        style = MaterialTheme.typography.bodyLarge
    )
}

/**
 * The visible flag reaches only the content; the Scaffold and its top bar are composed whatever
 * its value.
 */
@Composable
internal fun OptionsSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    onOption1: () -> Unit,
    onOption2: () -> Unit,
    onOption3: () -> Unit,
    onOption4: () -> Unit,
    onOption5: () -> Unit,
    onOption6: () -> Unit,
    onOption7: () -> Unit,
    onOption8: () -> Unit
) {
    Scaffold(
        topBar = { OptionsSheetTopBar(onDismiss = onDismiss) },
        content = { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
            // The Box applies the Scaffold's innerPadding, so this content starts below the top
            // bar rather than behind it.
            OptionsSheetContent(
                visible = visible,
                onOption1 = onOption1,
                onOption2 = onOption2,
                onOption3 = onOption3,
                onOption4 = onOption4,
                onOption5 = onOption5,
                onOption6 = onOption6,
                onOption7 = onOption7,
                onOption8 = onOption8
            )
            }
        }
    )
}
