package app.injection;

import com.cymedor.android.features.base.PermissionRequestActivity;

/**
 * Implemented by the object that PermissionInjectListener obtains from s(), and called once per
 * activity.
 */
public interface PermissionRequestInjector {
    void injectPermissionRequest(PermissionRequestActivity activity);
}
