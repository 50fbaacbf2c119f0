/*
 * Routes an action URL from the Iterable SDK into the home activity's deep-link handling.
 */
package app.home.bindings;

import com.iterable.iterableapi.IterableHelper;
import com.cymedor.android.features.home.HomeActivity;

import java.util.List;

public final class ActionUrlHandler implements IterableHelper.IterableActionHandler {
    public final HomeActivity activity;

    public ActionUrlHandler(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void execute(String url) {
        // A null URL is treated as empty, so stripOut always receives a string.
        if (url == null) {
            url = "";
        }
        List<String> stripOut = this.activity.getViewModel().stripOut(url);
        // Drops the first element from stripOut; stripOut must return at least one entry, or
        // subList(1, 0) throws.
        this.activity.handleDeepLink(stripOut.subList(1, stripOut.size()));
    }
}
