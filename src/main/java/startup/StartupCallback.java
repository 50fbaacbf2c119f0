/*
 * Implemented by the activity's component; receives the MainActivity once its context is
 * available.
 */
package startup;

import com.cymedor.android.features.startup.MainActivity;

public interface StartupCallback {
    void onStartupComplete(MainActivity startupActivity);
}
