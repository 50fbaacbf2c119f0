/*
 * Zero-argument callback whose work depends on $switchKind. Kind 0 reads the two captured objects
 * as the edit-profile activity and an observable state, then runs the camera flow. Any other kind
 * passes them, as a List and a Url, to Url.g and returns what that returns.
 */
package app.editprofile.compose;

import app.ui.listeners.CameraImagePicker;
import app.composer.ObservableValue;
import app.permissions.PermissionChecks;
import app.runtime.UnitValue;
import com.cymedor.android.features.settings.editProfile.EditProfileActivity;

import io.ktor.http.Url;

import java.util.List;

public final class CameraPermissionHandler implements app.functions.Lambda0 {
    public final int $switchKind;
    public final Object $first;
    public final Object $second;

    public CameraPermissionHandler(int i, Object obj, Object obj2) {
        this.$switchKind = i;
        this.$first = obj;
        this.$second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$switchKind) {
            case 0:
                return openCamera();
            default:
                return Url.g((List) this.$first, (Url) this.$second);
        }
    }

    // Launches the camera when permission is granted, otherwise requests it
    private Object openCamera() {
        EditProfileActivity activity = (EditProfileActivity) this.$first;
        ObservableValue state = (ObservableValue) this.$second;
        int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
        // The state is set to false before the permission check, so it reads false on both
        // branches.
        state.setValue(Boolean.FALSE);
        CameraImagePicker picker = (CameraImagePicker) activity.sharedViewModel.getValue();
        // The check uses the picker's own activity field, and 0 is the granted code; any other
        // result sends the camera permission name to the picker's contentLauncher.
        if (PermissionChecks.checkSelfPermission(picker.activity, "android.permission.CAMERA") == 0) {
            picker.launchCamera();
        } else {
            picker.contentLauncher.launch("android.permission.CAMERA");
        }
        return UnitValue.INSTANCE;
    }
}
