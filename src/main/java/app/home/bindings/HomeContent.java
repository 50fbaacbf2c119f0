/*
 * Sets the home activity's composed content: inside the app theme it shows content built by a
 * FlowNotifier bound to the activity. When the changed bits allow skipping, the composer skips the
 * body instead.
 */
package app.home.bindings;

import com.cymedor.android.features.home.HomeActivity;

import app.listeners.FlowNotifier;
import app.functions.Function2;
import app.lambdas.ComposableLambdas;
import app.runtime.Unit;
import app.ui7.UiComposer;

public final class HomeContent implements Function2 {
    public final HomeActivity activity;

    public HomeContent(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj1;
        // The second argument is false only when the low two bits equal 2, for example when
        // changed is 2; the composer may then skip and skipRest runs.
        if (composer.shouldRun(1 & changed, (3 & changed) != 2)) {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, ComposableLambdas.create(187787578, new FlowNotifier(this.activity, 1), composer), composer, 48);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }
}
