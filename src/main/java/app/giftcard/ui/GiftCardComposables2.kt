package app.giftcard.ui

import androidx.appcompat.widget.AppTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui8.DetailRow
import com.cymedor.android.R

object GiftCardComposables2 {
    /**
     * The empty state (GiftCardComposables, kind 0): its row centred in a box that fills the view.
     */
    @JvmField
    val emptyState: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            DetailRow(
                Icons.Outlined.CardGiftcard,
                stringResource(R.string.empty_gift_card_options_title),
                stringResource(R.string.empty_gift_card_options_body),
            )
        }
    }
    /**
     * This is the content that GiftCardOptionsFragment sets into its gift card ComposeView
     * (ThemedContentLambda: the empty state in the app's theme).
     */
    @JvmField
    val themedEmptyState: @Composable () -> Unit = {
        AppTheme(false, emptyState)
    }
}
