/*
 * Top-level content for the gift-card balance detail fragment. Unless the pass is skipped, it
 * wraps a FragmentContentLambda for the fragment in a keyed composable lambda and renders it
 * inside AppTheme with the first argument false.
 */
package app.fragment;

import androidx.appcompat.widget.AppThemeKt;

import com.cymedor.android.feature_wallet.ui.fragment.GiftCardBalanceDetailFragment;

import app.compose.util.ComposableLambdaKt;

import app.newsletter.FragmentContentLambda;

import core.Unit;

import functions.Function2;

import app.ui7.Composer;

public final class GiftCardBalanceDetailContent implements Function2 {

    public final GiftCardBalanceDetailFragment fragment;

    public GiftCardBalanceDetailContent(GiftCardBalanceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int changed = ((Integer) param2).intValue();

        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A new FragmentContentLambda is built on every pass that runs; its int argument is
            // passed as given.
            FragmentContentLambda body = new FragmentContentLambda(fragment, 2);
            AppThemeKt.AppTheme(false, ComposableLambdaKt.composableLambda(414901081, body, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
