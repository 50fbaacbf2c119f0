/*
 * Draws the muster dashboard header from values passed in: the user type decides whether the edit
 * icon shows, a flag decides whether the "see all" link shows, and the date and title are shown as
 * text. Everything sits in one Box, so children declared later are drawn over earlier ones where
 * they overlap, with the artwork declared last.
 */
package app.muster.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.cymedor.android.R
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * A fixed 200dp header. The date and title are at top-left, the optional edit icon and "see all"
 * at top-right, and the artwork at bottom-right.
 */
@Composable
fun MusterHeader(
    userType: CurrentUser.MusterUserType,
    date: String,
    title: String,
    hasTitleString: Boolean,
    modifier: Modifier,
    onAddSubUser: () -> Unit,
) {
    // The height comes from a dimension resource, so the artwork and text share a fixed-height
    // area whatever the content.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.dp_200)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the Recruit user type gets the edit icon.
        if (userType == CurrentUser.MusterUserType.Recruit) {
            Image(
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = stringResource(R.string.edit_icon),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = dimensionResource(R.dimen.dp_30), vertical = dimensionResource(R.dimen.dp_24))
                    .clickable { }
            )
        }
        // The link takes the same top-end position and padding as the edit icon, so when both
        // show, the link is drawn over it; tapping it runs onAddSubUser.
        if (hasTitleString) {
            Text(
                stringResource(R.string.muster_header_see_all).uppercase(),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = dimensionResource(R.dimen.dp_30), vertical = dimensionResource(R.dimen.dp_24))
                    .clickable { onAddSubUser.invoke() },
                color = CymedorColor.PrimaryActive.color,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Uses the same padding as the top-end items, so the date line starts level with them; the
        // 2dp spacing separates the date from the title.
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_30), vertical = dimensionResource(R.dimen.dp_24)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_2)),
            horizontalAlignment = Alignment.Start,

            ) {
            // The date and title are uppercased here, so callers pass them in normal case.
            Text(
                text = date.uppercase(),
                color = CymedorColor.TextTitle1.color,
                style = MaterialTheme.typography.bodySmall
            )
            // The title uses the large title style with medium weight, larger than the small date
            // line above it.
            Text(
                text = title.uppercase(),
                color = CymedorColor.TextTitle1.color,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Medium)
            )
        }

        // Muster header image
        Image(
            painter = painterResource(id = R.drawable.ic_muster_header),
            contentDescription = stringResource(R.string.muster_header_image),
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }
}
