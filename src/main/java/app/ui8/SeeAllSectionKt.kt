/*
 * Provides two modal bottom sheets that share one shape, rounded at the top by dp_8 and squared at
 * the bottom by the nothing dimension. They differ only in container color and in whether the
 * default drag handle is shown. In both, the onClick argument is wired as the dismiss request, so
 * it fires when the sheet is swiped away or the scrim is tapped, and the caller must hide the
 * sheet in response.
 */
@file:JvmName("SeeAllSectionKt")

package app.ui8

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The opt-in is required because ModalBottomSheet is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
object SeeAllSection {
    @Composable
    fun SeeAllHeader(onClick: () -> Unit, content: @Composable () -> Unit) {
        val color = CymedorColor.ChecklistSeeAllHeader.color
        // Both values come from the same dimension and become the two top corner radii, despite
        // their names.
        val horizontal = dimensionResource(R.dimen.dp_8)
        val vertical = dimensionResource(R.dimen.dp_8)
        val start = dimensionResource(R.dimen.nothing)
        val end = dimensionResource(R.dimen.nothing)

        ModalBottomSheet(
            onDismissRequest = onClick,
            // Only the top corners are rounded
            shape = RoundedCornerShape(
                topStart = horizontal,
                topEnd = vertical,
                bottomEnd = end,
                bottomStart = start
            ),
            containerColor = color,
            content = { content() }
        )
    }

    @Composable
    fun SecondaryFooter(onClick: () -> Unit, content: @Composable () -> Unit) {
        val backgroundColor = CymedorColor.BackgroundSecondary.color
        val horizontal = dimensionResource(R.dimen.dp_8)
        val vertical = dimensionResource(R.dimen.dp_8)
        val start = dimensionResource(R.dimen.nothing)
        val end = dimensionResource(R.dimen.nothing)

        ModalBottomSheet(
            onDismissRequest = onClick,
            shape = RoundedCornerShape(
                topStart = horizontal,
                topEnd = vertical,
                bottomEnd = end,
                bottomStart = start
            ),
            containerColor = backgroundColor,
            // No drag handle on this sheet
            dragHandle = null,
            content = { content() }
        )
    }
}
