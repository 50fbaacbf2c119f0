/*
 * Context-available listener shared by two activity kinds. Kind 0 casts target to
 * GenericHiltActivity and injects it as a WebViewActivity through WebViewInjector; any other kind
 * casts it to InjectableActivity and injects it as an OrderHistoryActivity through
 * OrderHistoryInjector. Each path sets injected before the call, so injection happens once per
 * activity.
 */
package app.webview.hilt;

import app.compose.screens3.InjectableActivity;
import app.compose.screens3.OrderHistoryInjector;

import com.cymedor.android.features.orderHistory.OrderHistoryActivity;
import com.cymedor.android.features.webviews.WebViewActivity;

import app.ui4.n_2;

public final class ActivityInjectListener implements h.b_2 {

    public final l.c_2 target;
    /**
     * GenericHiltActivity passes 0; any other value must come with an InjectableActivity target,
     * or the cast throws.
     */
    public final int kind;

    public ActivityInjectListener(final l.c_2 $target, final int $kind) {
        super();
        kind = $kind;
        target = $target;
    }

    @Override
    public final void a(final n_2 assistedFactory) {
        if (this.kind==0) {
            if (!((GenericHiltActivity) this.target).injected) {
                ((GenericHiltActivity) this.target).injected = true;
                ((WebViewInjector) ((GenericHiltActivity) this.target).s()).injectWebView(((WebViewActivity) this.target));
            }
        } else {
            if (!((InjectableActivity) this.target).injected) {
                ((InjectableActivity) this.target).injected = true;
                ((OrderHistoryInjector) ((InjectableActivity) this.target).s()).inject(((OrderHistoryActivity) this.target));
            }
        }
    }
}
