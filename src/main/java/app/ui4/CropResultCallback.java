/*
 * Handles the result of an image pick for a crop screen. A successful result's uri, or the
 * picker's camera uri when the result has none, is stored on the crop activity and loaded into its
 * crop view. A failed result, or no uri at all, calls Z on the activity instead.
 */
package app.ui4;

import android.content.Intent;
import android.net.Uri;

import app.cropper.CropSourcePicker;
import app.ui.state.ActivityResult;
import app.ui.state.ActivityResultCallback;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropResultCallback implements ActivityResultCallback {
    public final Object holder;

    public CropResultCallback(Object holder) {
        this.holder = holder;
    }

    @Override
    public final void onActivityResult(Object result) {
        CropSourcePicker picker = (CropSourcePicker) this.holder;
        ActivityResult activityResult = (ActivityResult) result;
        CropImageActivity cropImageActivity = picker.host.activity;
        activityResult.getClass();
        // -1 is Activity.RESULT_OK, so a cancelled result or any other code ends here.
        if (activityResult.resultCode != -1) {
            cropImageActivity.Z();
            return;
        }
        Intent intent = activityResult.data;
        Uri data = intent != null ? intent.getData() : null;
        // Falls back to the picker's own uri when the result carries none.
        if (data == null) {
            data = picker.cameraUri;
        }
        if (data == null) {
            cropImageActivity.Z();
            return;
        }
        cropImageActivity.a = data;
        CropImageView cropImageView = cropImageActivity.c;
        // The view may not exist yet; the uri is kept in field a either way.
        if (cropImageView != null) {
            cropImageView.setImageUriAsync(data);
        }
    }
}
