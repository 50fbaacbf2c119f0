/*
 * Builds an overlay from two nested boxes. The outer box is a dimming backdrop that fills the
 * screen and dismisses on tap. The inner box is a centred rounded panel that swallows its own
 * taps, so only taps outside it reach the dismiss callback.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object Containers {
    /**
     * A panel over the screen: the screen behind is dimmed, and a tap on it calls [onClick]; the
     * panel itself takes its own taps.
     */
    @Composable
    fun SeeAllHeader(onClick: () -> Unit, content: @Composable () -> Unit) {
        // Half-transparent black covers the whole area, and any tap that reaches this box calls
        // onClick.
        Box(
            Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // Padding before the background leaves a dp_20 margin around the panel, and padding
            // after it insets the content. The empty click handler with no indication consumes
            // taps inside, so they never reach the backdrop.
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.dp_20))
                    .background(CymedorColor.BackgroundPrimary.getColor(), RoundedCornerShape(dimensionResource(R.dimen.dp_8)))
                    .clickable(remember { MutableInteractionSource() }, null) {}
                    .padding(dimensionResource(R.dimen.dp_20)),
            ) { content() }
        }
    }
}
