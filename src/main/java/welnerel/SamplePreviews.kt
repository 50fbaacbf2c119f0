/*
 * Exposes two drawable ids and two composables that draw whatever ids they are given as rounded,
 * decorative images. The composables take ids as parameters rather than reading the two values, so
 * callers choose the pair. SampleLetterCard splits the width between two images, and SamplePhoto
 * fills it with one.
 */
package welnerel

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R

/** The sample letter page and the sample photo shown in the letter preview. */
@DrawableRes
val primarySample: Int = R.drawable.letter_preview_sample_letter

@DrawableRes
val secondarySample: Int = R.drawable.letter_preview_sample_photo

/** A sample letter: the page beside the photo printed with it. */
@Composable
fun SampleLetterCard(@DrawableRes primary: Int, @DrawableRes secondary: Int) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // Equal weights give each image half of the row less the 12dp gap. A null description
        // keeps the images out of accessibility services.
        Image(painterResource(primary), contentDescription = null, modifier = Modifier.weight(1f).clip(RoundedCornerShape(8.dp)))
        Image(painterResource(secondary), contentDescription = null, modifier = Modifier.weight(1f).clip(RoundedCornerShape(8.dp)))
    }
}

@Composable
fun SamplePhoto(@DrawableRes sample: Int) {
    Image(painterResource(sample), contentDescription = null, modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)))
}
