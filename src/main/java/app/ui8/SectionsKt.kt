/*
 * Builds settings-style sections: an optional caption-styled heading above a rounded card holding
 * the caller's content, plus an indented divider for separating rows inside such cards.
 * SectionWithTitle delegates its heading to SectionTitle, and all three take their colors from the
 * design system.
 */
@file:JvmName("SectionsKt")

package app.ui8

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import java.util.Locale

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight

@Composable
fun SectionWithTitle(
    modifier: Modifier = Modifier,
    title: String?,
    content: @Composable ColumnScope.() -> Unit
) {
    val modifiersFinal = modifier.fillMaxWidth()
    Column(modifiersFinal) {
        // With a null title no heading is drawn and the card starts at the top of the column.
        if (title != null) {
            SectionTitle(title)
        }

        // The card is inset 16dp on each side while the heading is inset 24dp, so the heading text
        // sits 8dp inside the card's edge.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = CymedorColor.BackgroundPrimary.color),
            content = { content() }
        )
    }
}

@Composable
fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    // Uppercasing follows the device locale, so the same title can render differently under
    // different languages.
    val upperText = text.uppercase(Locale.getDefault())
    val style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
    val color = CymedorColor.TextCaption.color
    Text(
        upperText,
        modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 8.dp),
        color,
        style = style
    )
}

@Composable
fun SectionDivider(height: Dp = 56.dp) {
    HorizontalDivider(
        Modifier.padding(start = height),
        0.5.dp,
        if (isSystemInDarkTheme()) CymedorColor.Gray300.color.copy(
            alpha = 0.35f
        ) else CymedorColor.Gray400.color
    )
}
