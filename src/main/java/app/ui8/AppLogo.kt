/*
 * Draws the app logo image at a size scaled from a 16dp base, labelled with the app name for
 * accessibility.
 */
package app.ui8

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cymedor.android.R

/** The app's logo mark, [scale] times 16dp square. */
object AppLogo {
    @Composable
    fun Content(scale: Int) {
        // The size is 16 × scale dp, so scale 3 gives a 48dp square.
        Image(
            painter = painterResource(R.drawable.app_logo),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier.size((16 * scale).dp)
        )
    }
}
