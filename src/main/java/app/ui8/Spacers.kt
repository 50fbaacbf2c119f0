package app.ui8

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Utility class containing functions for adding [Spacer]s. This allows the use of concise calls
 * of the form:
 *
 * Spacers.spacerHeight(8.dp)
 *
 */
object Spacers {
    /**
     * Vertical gap only: with no width modifier the spacer stays zero wide.
     */
    @Composable
    fun spacerHeight(height: Dp) = Spacer(modifier = Modifier.height(height))


    /**
     * Horizontal gap only, zero high.
     */
    @Composable
    fun spacerWidth(width: Dp) = Spacer(modifier = Modifier.width(width))

}
