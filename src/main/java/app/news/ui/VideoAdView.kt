/*
 * Draws a black, rounded card holding a video ad at the ad's own aspect ratio, an "Ad" badge, two
 * round overlay buttons and an optional call-to-action button. Two remembered booleans,
 * showVideoAd and displayButtons, are the only local state. Each overlay button flips one of them,
 * which swaps that button's icon and recomposes JWPlayerComposable with the new value. A tap on
 * the call-to-action is handed straight to the caller's onAction.
 */
package app.news.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.data.model.news.VideoAd

@Composable
fun VideoAdCard(ad: VideoAd, onAction: () -> Unit) {
    // Both flags start true and last only while this card stays in the composition. Because
    // remember has no key here, a different ad shown in the same slot keeps the previous values.
    val showVideoAd = remember { mutableStateOf(true) }
    val displayButtons = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(24.dp))
            .background(Color.Black, RectangleShape),
    ) {
        // The height comes from the full width divided by the ratio: a width of 360dp with an
        // aspectRatio of 1.5 gives 240dp. Compose's aspectRatio rejects a ratio that is zero or
        // negative.
        Box(
            modifier = Modifier.fillMaxWidth(1f).aspectRatio(ad.aspectRatio),
        ) {
            // The player fills the box through matchParentSize. The badge and the control row are
            // declared after it, so the Box draws them on top of it.
            JWPlayerComposable(ad.mediaId, showVideoAd.value, displayButtons.value, Modifier.matchParentSize())
            Text(
                text = "Ad",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(8.dp)
                    .background(Color.White.copy(alpha = 0.9f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color.Black,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
            // Player controls in the bottom end corner of the video
            Row(
                modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp),
            ) {
                // Each tap negates showVideoAd. Pause shows while the flag is true and PlayArrow
                // while it is false.
                IconButton(
                    onClick = { showVideoAd.value = !showVideoAd.value },
                    modifier = Modifier
                        .size(32.dp)
                        .background(Color.Black.copy(alpha = 0.6f), CircleShape),
                ) {
                    Icon(
                        imageVector = if (showVideoAd.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
                IconButton(
                    onClick = { displayButtons.value = !displayButtons.value },
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(32.dp)
                        .background(Color.Black.copy(alpha = 0.6f), CircleShape),
                ) {
                    // The icon follows displayButtons: true shows VolumeOff and false shows
                    // VolumeUp, and the button beside it toggles the flag.
                    Icon(
                        imageVector = if (displayButtons.value) {
                            Icons.AutoMirrored.Filled.VolumeOff
                        } else {
                            Icons.AutoMirrored.Filled.VolumeUp
                        },
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }
        }
        // The button is left out entirely when callToActionUri is null. onAction takes no
        // argument, so the uri is not passed through this call.
        if (ad.callToActionUri != null) {
            Button(
                onClick = onAction,
                modifier = Modifier.fillMaxWidth(1f).padding(12.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black,
                ),
            ) {
                Text(text = "Learn More")
            }
        }
    }
}
