/*
 * Renders a section title upper-cased with Kotlin's locale-invariant uppercase(), filling the
 * width and inset on both sides by the dp_24 dimension resource. It uses the checklist subtext
 * colour and the sectionTitle style.
 */
package app.muster.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import typography.AppTypography

/** The title over a recruit dashboard section. */
@Composable
fun SectionHeader(title: String) {
    Text(
        text = title.uppercase(),
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.dp_24)),
        color = CymedorColor.ChecklistSubtext.getColor(),
        style = AppTypography.sectionTitle,
    )
}
