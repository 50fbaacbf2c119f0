/*
 * Turns one-argument calls into one of two actions, picked by kind at construction. Kind 0 casts
 * the argument to Integer and passes it to the target's c method. Any other kind treats the target
 * as an EditProfileActivity and the argument as a camera image picker result.
 */
package app.checkout;

import app.core.BaseInjectableActivity;
import app.ui.listeners.CameraImagePicker;
import com.cymedor.android.features.settings.editProfile.EditProfileActivity;
import com.cymedor.android.features.settings.editProfile.EditProfileViewModel;

public final class EditProfileCallback implements f90.l_2 {

    public final int kind;
    public final Object target;

    public EditProfileCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Any kind other than 0 takes the default branch, so only zero versus non-zero matters.
        switch (kind) {
            case 0:
                ((q1.t1_2) target).c((Integer) value);
                return q80.w_2.a;
            default:
                {
                    BaseInjectableActivity activity = (EditProfileActivity) target;
                    CameraImagePicker.ImagePickerResult result = (CameraImagePicker.ImagePickerResult) value;
                    int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                    q80.w_2 returned;
                    // Only a PickedUri result starts an avatar upload, using its uri, through the
                    // activity's view model, and that path returns the unit value.
                    if (result instanceof CameraImagePicker.ImagePickerResult.PickedUri) {
                        ((EditProfileViewModel) activity.getViewModel()).uploadAvatarImage(((CameraImagePicker.ImagePickerResult.PickedUri) result).uri);
                        returned = q80.w_2.a;
                    } else {
                        // Any other picker result is unexpected here
                        gc.m.b();
                        // On this path callers get null instead of the unit value.
                        returned = null;
                    }
                    return returned;
                }
        }
    }
}
