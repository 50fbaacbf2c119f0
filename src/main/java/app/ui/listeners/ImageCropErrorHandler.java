/*
 * Kotlin no-argument function that shows a short warning snackbar on the host picker's view,
 * carrying the crop result's error message.
 */
package app.ui.listeners;

import android.view.View;

import com.canhub.cropper.CropImageView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;



public final class ImageCropErrorHandler implements Function0 {
    public final CropImageView.CropResult error;
    public final CameraImagePicker host;

    public ImageCropErrorHandler(CameraImagePicker host, CropImageView.CropResult error) {
        this.host = host;
        this.error = error;
    }

    public final Object invoke() {
        String message;
        View view = this.host.view;
        Throwable cause = this.error.getError();
        // Falls back to fixed text when the result has no error, or the error has no message.
        if (cause == null || (message = cause.getMessage()) == null) {
            message = "Error: Could not retrieve image";
        }
        // A short snackbar with no action.
        BaseTransientBottomBar bar = CymedorSnackbar.SnackbarFactory.create(view, message, BaseTransientBottomBar.LENGTH_SHORT, null, null, CymedorSnackbar.Style.WARNING);
        // SnackbarFactory.create may return null; in that case nothing is shown.
        if (bar != null) {
            bar.show();
            return Unit.INSTANCE;
        }
        // Returns null, not Unit, when no snackbar could be created.
        return null;
    }
}
