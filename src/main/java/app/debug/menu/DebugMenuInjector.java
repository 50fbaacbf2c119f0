/*
 * Interface through which a generated component injects the dependencies of a debug menu activity.
 */
package app.debug.menu;

import com.cymedor.android.features.debug.DebugMenuActivity;

public interface DebugMenuInjector {
    void inject(DebugMenuActivity debugMenuActivity);
}
