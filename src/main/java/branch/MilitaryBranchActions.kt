package branch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/** The dashboard's recruiting station row: the station set for the branch, or a prompt to pick one. */
object MilitaryBranchActions {

    /** The station set: its label (and an optional second line); a tap changes it. */
    @Composable
    fun MilitaryBranchTapAction(label: String, subtitle: String?, onClick: () -> Unit) {
        ActionCard(onClick) {
            Text(label, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.bodyLarge)
            subtitle?.let { Text(it, color = CymedorColor.ChecklistSubtext.getColor(), style = MaterialTheme.typography.bodySmall) }
        }
    }

    /** No station set yet: a tap opens the station picker. */
    @Composable
    fun MilitaryBranchSelectAction(onClick: () -> Unit) {
        ActionCard(onClick) {
            Text(stringResource(R.string.muster_select_recruiting_station), color = CymedorColor.PrimaryActive.getColor(), style = MaterialTheme.typography.bodyLarge)
        }
    }

    @Composable
    private fun ActionCard(onClick: () -> Unit, content: @Composable () -> Unit) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(CymedorColor.ColorDialogBackground.getColor(), RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
                .clickable(onClick = onClick)
                .padding(dimensionResource(R.dimen.dp_16))
        ) { content() }
    }
}
