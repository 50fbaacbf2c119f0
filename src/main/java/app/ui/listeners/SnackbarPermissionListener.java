/*
 * Handles the camera permission result for a CameraImagePicker. A grant launches the camera
 * directly. A denial shows a warning snackbar with the localized denied message and a Settings
 * action.
 */
package app.ui.listeners;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.R;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import androidx.activity.result.ActivityResultCallback;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;



public final class SnackbarPermissionListener implements ActivityResultCallback<Boolean> {
    public final CameraImagePicker host;

    public SnackbarPermissionListener(CameraImagePicker host) {
        this.host = host;
    }

    public final void onActivityResult(Boolean granted) {
        // The lambda below captures this local to reach the activity when the action is tapped.
        CameraImagePicker host = this.host;
        // granted must be non-null. On denial, an indefinite snackbar offers a Settings action
        // that opens the app's system settings page.
        if (granted.booleanValue()) {
            host.launchCamera();
        } else {
            // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its action
            // is used.
            BaseTransientBottomBar bar = CymedorSnackbar.SnackbarFactory.create(host.view, host.activity.getString(R.string.image_picker_camera_permission_denied), BaseTransientBottomBar.LENGTH_INDEFINITE,
                    // Opens the app's system settings page.
                    v -> host.activity.startActivity(new Intent().setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", host.activity.getPackageName(), null))),
                    "Settings", CymedorSnackbar.Style.WARNING);
            // A null snackbar from the factory is skipped, so the denial then shows no message at
            // all.
            if (bar != null) {
                bar.show();
            }
        }
    }
}
