package app.letter.unlockmultiphoto

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import app.fragment.GiftCardContent
import com.cymedor.android.feature_wallet.ui.fragment.GiftCardFragment

/** The gift card overview of [GiftCardFragment], drawn under the app's theme. */
@Composable
fun ComposableDispatcher(fragment: GiftCardFragment) {
    AppTheme(false) { GiftCardContent(fragment) }
}
