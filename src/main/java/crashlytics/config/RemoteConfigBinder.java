/*
 * Single-method contract for receiving a CrashlyticsRemoteConfigListener through bind.
 */
package crashlytics.config;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;

public interface RemoteConfigBinder {
    void bind(CrashlyticsRemoteConfigListener listener);
}
