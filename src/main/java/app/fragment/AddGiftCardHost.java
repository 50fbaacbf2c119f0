/*
 * Top-level content for the add-gift-card view. On each pass that is not skipped, it wraps a new
 * AddGiftCardBody for the same fragment and view in a keyed composable lambda. That lambda is
 * rendered inside AppTheme, with the first argument false and the key and last int passed as
 * given.
 */
package app.fragment;

import androidx.appcompat.widget.AppThemeKt;
import androidx.compose.ui.platform.ComposeView;

import com.cymedor.android.feature_wallet.ui.fragment.AddGiftCardFragment;

import app.compose.util.ComposableLambdaKt;

import core.Unit;

import functions.Function2;

import app.ui7.Composer;

public final class AddGiftCardHost implements Function2 {

    public final AddGiftCardFragment fragment;
    public final ComposeView composeView;

    public AddGiftCardHost(AddGiftCardFragment fragment, ComposeView composeView) {
        this.fragment = fragment;
        this.composeView = composeView;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int changed = ((Integer) param2).intValue();

        // Same skip test as the body: when it fails, the group is skipped and the theme is not
        // rebuilt.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AddGiftCardBody body = new AddGiftCardBody(fragment, composeView);
            AppThemeKt.AppTheme(false, ComposableLambdaKt.composableLambda(-1087609511, body, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
