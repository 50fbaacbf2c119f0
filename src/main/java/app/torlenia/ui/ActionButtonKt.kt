package app.torlenia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.features.home.letterDashboard.components.DigestableContentType

/**
 * Shared by all calls; showIconLabel uses it as the shape argument.
 */
@JvmField
val iconShape = RoundedCornerShape(8)

@Composable
fun showIconLabel(
    icon : Int,
    width: Float,
    height: Float,
    elevation: Float,
) {
    val painter = painterResource(icon)
    val modifier = Modifier.padding(horizontal = elevation.dp).height(height.dp).width(width.dp).aspectRatio(1.5825243f)
    val shape = iconShape
    Image(painter, null, modifier.shadow(6.dp, shape).clip(shape), contentScale = ContentScale.Crop)
}

/**
 * The weekly updates' card on the dashboard: its icon and label, the whole card taps through to
 * action.
 */
@Composable
fun showActionButton(
    modifier: Modifier,
    action : () -> Unit,
) {
    val backgroundColor = CymedorColor.BackgroundPrimary.getColor()
    val textColor = CymedorColor.TextDefault.getColor()
    Surface(action, modifier, shape = RectangleShape, color = backgroundColor, contentColor = textColor) {
        val content = DigestableContentType.TorleNia
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(content.imageRes), null, Modifier.size(32.dp), tint = CymedorColor.PrimaryActive.getColor())
            Text(stringResource(content.textRes), style = MaterialTheme.typography.titleSmall)
        }
    }
}
