/*
 * Click listener that asks again for the activity's permissions, using request code 42.
 */
package app.injection;

import android.view.View;

import com.cymedor.android.features.base.PermissionRequestActivity;

public final class PermissionRequestRetryListener implements View.OnClickListener {
    public final PermissionRequestActivity activity;

    public PermissionRequestRetryListener(PermissionRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PermissionRequestActivity permissionRequestActivity = this.activity;
        String[] permissions = permissionRequestActivity.getPermissions();
        // A null permission array is replaced by an empty one, so requestPermissions never
        // receives null.
        if (permissions == null) {
            permissions = new String[0];
        }
        permissionRequestActivity.requestPermissions(permissions, 42);
    }
}
