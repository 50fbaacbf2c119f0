package app.ui.listeners;

import android.net.Uri;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import result.ResultCallback;

// Serves both as the picked-image callback and as an event listener factory around target.
public final class UriCallbackListener implements ResultCallback, EventListener.Factory {
    public final Object target;

    public UriCallbackListener(Object target) {
        this.target = target;
    }

    /**
     * A null result is ignored; otherwise target must be a CameraImagePicker.
     */
    public void onResult(Object o) {
        CameraImagePicker picker = (CameraImagePicker) target;
        Uri uri = (Uri) o;
        if (uri != null) {
            picker.launchCrop(uri);
        }
    }

    /**
     * Here target must be an EventListener, or the cast fails.
     */
    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) target, call);
    }
}
