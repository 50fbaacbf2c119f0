package app.multiphoto.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymedor.android.features.multiphoto.ThumbnailStatus

/**
 * Composable lambdas that capture no state, shared by the thumbnail content.
 */
object ThumbnailComposables {
    /**
     * Kept as object fields so each lambda is created only once.
     */
    val EmptyThumbnailContent = @Composable {
        LetterProgressBackground()
    }
    val LockedThumbnailContent = @Composable {
        ThumbnailStatusContent(ThumbnailStatus.Locked, Modifier)
    }
}
