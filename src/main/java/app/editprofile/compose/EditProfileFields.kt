/*
 * Renders profile-editing rows in Compose: one clickable field that shows an option's label above
 * its current value, and a titled section listing only the options whose selected flag is set.
 * Both hand the tapped RecruitingOption back through onSelect, so the caller decides what a tap
 * changes.
 */
package app.editprofile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.settings.editProfile.RecruitingOption
import app.ui8.SectionWithTitle

object EditProfileFields {
    @Composable
    fun EditProfileField(
        option: RecruitingOption,
        value: String?,
        onSelect: (RecruitingOption) -> Unit
    ) {
        val typography = MaterialTheme.typography
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(option) }
                .padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = option.label,
                color = CymedorColor.TextCaption.getColor(),
                style = typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            // A null value shows the "not set" string resource in Gray500 instead of TextDefault,
            // so unset fields look different from filled ones.
            Text(
                text = value ?: stringResource(R.string.edit_profile_field_not_set),
                modifier = Modifier.padding(top = 2.dp),
                color = (if (value != null) CymedorColor.TextDefault else CymedorColor.Gray500).getColor(),
                style = typography.bodyLarge.copy(fontWeight = FontWeight.Medium)
            )
        }
    }

    @Composable
    fun SelectedItemsSection(
        modifier: Modifier = Modifier,
        onSelect: (RecruitingOption) -> Unit,
        title: String?,
        items: List<RecruitingOption>
    ) {
        val selectedItems = items.filter { it.selected }
        // Nothing is emitted when no option is selected, so no empty titled section appears; for
        // example, three items with one selected give a section with one row.
        if (selectedItems.isNotEmpty()) {
            SectionWithTitle(modifier, title) {
                selectedItems.forEach { item ->
                    ActionTextRow(
                        text = item.label,
                        onClick = { onSelect(item) }
                    )
                }
            }
        }
    }
}
