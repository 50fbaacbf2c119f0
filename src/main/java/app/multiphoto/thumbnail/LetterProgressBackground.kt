package app.multiphoto.thumbnail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.newsletter.addons.LetterProgressRow
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.letter.models.LetterProgressStep

/**
 * Draws the letter progress row, always at Step2, over the primary background color (the compiled
 * form is LetterProgressBackground.java).
 */
@Composable
fun LetterProgressBackground() {
    LetterProgressRow(
        Modifier
            .background(CymedorColor.BackgroundPrimary.getColor())
            .padding(top = 4.dp, bottom = 12.dp)
            .padding(horizontal = 12.dp),
        LetterProgressStep.Step2,
    )
}
