package app.ui.listeners;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.R;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;

import result.ResultCallback;

public final class SnackbarPermissionListener implements ResultCallback {
    public final CameraImagePicker host;

    public SnackbarPermissionListener(CameraImagePicker host) {
        this.host = host;
    }

    public final void onResult(Object obj) {
        CameraImagePicker host = this.host;
        // obj must be a non-null Boolean. On denial, an indefinite (-2) snackbar offers a Settings
        // action through ClickDispatcher kind 0.
        if (((Boolean) obj).booleanValue()) {
            host.launchCamera();
        } else {
            BaseTransientBottomBar bar = CymedorSnackbar.Companion.create(host.view, host.activity.getString(R.string.image_picker_camera_permission_denied), -2, new ClickDispatcher(host, 0), "Settings", CymedorSnackbar.Style.WARNING);
            // If no snackbar could be created, nothing is shown.
            if (bar != null) {
                bar.g();
            }
        }
    }
}
