/*
 * Draws an address as a rounded card of stacked text lines, with a decorative watermark over its
 * top-end corner.
 */
package app.profile.form

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun UserAddressInfoCard(info: UserAddressInfo) {
    // The Box lets the watermark image sit over the Column instead of below it.
    Box(modifier = Modifier.fillMaxWidth()) {
        // The padding before background keeps an 8dp margin at the top and end, outside the card's
        // rounded fill. The padding after background is the card's 16dp inner spacing.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, end = 8.dp)
                    .background(CymedorColor.BackgroundPrimary.getColor(), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 16.dp),
        ) {
            Text(
                text = info.fullName,
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyLarge,
            )

            Spacer(modifier = Modifier.height(2.dp))

            Text(
                text = info.line1,
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyLarge,
            )

            val line2 = info.line2
            // A null or blank line2 skips both the text and its spacer. For example, a null line2
            // leaves one 2dp gap between line1 and cityStateZip.
            if (!line2.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = line2,
                    color = CymedorColor.TextDefault.getColor(),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }

            Spacer(modifier = Modifier.height(2.dp))

            Text(
                text = info.cityStateZip,
                color = CymedorColor.TextDefault.getColor(),
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        // The image is aligned to the Box's top-end and shifted 8dp right and 8dp up. With the
        // card inset 8dp, it overhangs the card's corner by 16dp each way. The null description
        // leaves it out of accessibility.
        Image(
            painter = painterResource(R.drawable.watermark),
            contentDescription = null,
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .size(50.dp)
                    .offset(x = 8.dp, y = (-8).dp),
        )
    }
}
