/*
 * Lets ListActivityCallback inject a DepIntelListActivity.
 */
package app.dep.intel;

import com.cymedor.android.features.dep.DepIntelListActivity;

public interface ListInjector {
    void injectList(DepIntelListActivity depIntelListActivity);
}
