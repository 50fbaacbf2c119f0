/*
 * Draws a circular teal avatar that is `size` dp across, with the bold initials of `name` centred
 * in it. When `imageUrl` has text, a RemoteImage fills the circle on top of the initials. The
 * initials come from the private String.initials extension. They are cached with remember keyed on
 * `name`, so they are recomputed only when the name changes.
 */
package app.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import app.ui8.RemoteImage
import java.util.Locale

@Composable
fun InitialsAvatar(
    name: String,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    size: Float = 64f
) {
    val initials = remember(name) { name.initials }
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(CymedorColor.Teal300.getColor()),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = initials,
            style = MaterialTheme.typography.titleLarge.copy(
                color = CymedorColor.BannerInfoForegroundColor.getColor(),
                fontWeight = FontWeight.Bold
            )
        )
        // A null, empty or whitespace-only URL shows only the initials; otherwise the image, as
        // the later Box child, is drawn over them.
        if (!imageUrl.isNullOrBlank()) {
            RemoteImage(
                imageUrl,
                Modifier.fillMaxSize()
            )
        }
    }
}

// First letters of the first and last words, or "?" when there are no words.
private val String.initials
    get() = run {
        // Trimming, splitting on whitespace runs and dropping empties turns "  ada  de lovelace "
        // into [ada, de, lovelace], giving "AL", while a blank name leaves no parts.
        val parts = trim()
            .split(Regex("\\s+"))
            .filter(String::isNotEmpty)

        when (parts.size) {
            0 -> "?"
            // Locale.ROOT keeps the upper-casing independent of the device language.
            1 -> parts[0].take(1).uppercase(Locale.ROOT)
            else -> (parts.first().take(1) + parts.last().take(1))
                .uppercase(Locale.ROOT)
        }
    }
