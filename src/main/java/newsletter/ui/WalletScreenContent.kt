package newsletter.ui

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.cymedor.android.feature_wallet.ui.fragment.MyWalletFragment

/** The wallet screen of [MyWalletFragment] under the app's theme; [root] hosts its snackbars. */
@Composable
fun WalletScreenContent(fragment: MyWalletFragment, root: ComposeView) {
    AppTheme(false) { WalletContent(fragment, root) }
}
