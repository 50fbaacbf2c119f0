/*
 * Draws a tappable info card with a leading icon, a column of two text lines that takes the
 * remaining width, and a trailing icon, all in one tint on the info background. A tap anywhere on
 * the card calls onClick, and the banner keeps no state of its own.
 */
package app.letter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui.path.l_2
import j1.l0_2

@Composable
internal fun PostageInfoBanner(onClick: () -> Unit) {

    // The 16dp side margin sits outside the clip. clickable comes after clip and background, so
    // the whole rounded card, inner padding included, takes taps. The remember is keyed on
    // onClick, so the latest callback passed in is used.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(CymedorColor.ColorSnackbarInfoBackground.color)
            .clickable(onClick = remember(onClick) { { onClick() } })
            .padding(16.dp)
    ) {

        // One tint is shared by both icons and both text lines, so they are all the same color.
        val tint = CymedorColor.ColorSnackbarInfoTint.color

        // Both icons carry content descriptions, so screen readers announce them.
        Icon(
            imageVector = l0_2.a(),
            contentDescription = stringResource(id = R.string.content_description_info_banner_icon),
            tint = tint
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives this column all the width left after the icons and the 8dp spacer, so
        // long text wraps inside it and the trailing icon stays at the row's end.
        Column(
            Modifier.weight(1f)
        ) {
            // Both lines use the same base style and differ only in font weight.
            Text(
                text = stringResource(id = R.string.includes_postage_paid),
                color = tint,
                style = MaterialTheme.typography.m.copy(fontWeight = FontWeight.j)
            )

            // A 4dp gap separates the two text lines.
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(id = R.string.learn_more),
                color = tint,
                style = MaterialTheme.typography.m.copy(fontWeight = FontWeight.g)
            )
        }

        // Placed after the weighted column, so it sits at the end edge of the card's inner
        // padding.
        Column(
            horizontalAlignment = Alignment.End
        ) {
            Icon(
                imageVector = l_2.a(),
                contentDescription = stringResource(id = R.string.content_description_right_chevron),
                tint = tint
            )
        }
    }
}
