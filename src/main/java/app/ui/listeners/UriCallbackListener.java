package app.ui.listeners;

import android.net.Uri;

import okhttp3.Call;
import okhttp3.EventListener;
import androidx.activity.result.ActivityResultCallback;

// Serves both as the picked-image callback and as an event listener factory around target.
public final class UriCallbackListener implements ActivityResultCallback<Uri>, EventListener.Factory {
    public final Object target;

    public UriCallbackListener(Object target) {
        this.target = target;
    }

    /**
     * A null result is ignored; otherwise target must be a CameraImagePicker.
     */
    public void onActivityResult(Uri uri) {
        CameraImagePicker picker = (CameraImagePicker) target;
        if (uri != null) {
            picker.launchCrop(uri);
        }
    }

    /**
     * Here target must be an EventListener, or the cast fails.
     */
    public EventListener create(Call call) {
        return (EventListener) target;
    }
}
