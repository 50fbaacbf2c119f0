/*
 * Injects a DepIntelListActivity at most once, through the ListInjector that the activity's s()
 * returns. InjectingListActivity registers this callback in its constructor.
 */
package app.dep.intel;

import com.cymedor.android.features.dep.DepIntelListActivity;

public final class ListActivityCallback implements h.b_2 {
    public final InjectingListActivity owner;

    public ListActivityCallback(InjectingListActivity injectingListActivity) {
        this.owner = injectingListActivity;
    }

    @Override
    public final void a(e.n_2 source) {
        InjectingListActivity activity = this.owner;
        if (activity.injected) {
            return;
        }
        // Set before the call, so a repeat call returns early even if injection failed.
        activity.injected = true;
        ((ListInjector) activity.s()).injectList((DepIntelListActivity) activity);
    }
}
