package app.injection;

import android.view.View;

import com.cymedor.android.features.base.MediaSelectActivity;

/**
 * The camera button: closes the media select screen with result code 480.
 */
public final class MediaSelectCameraListener implements View.OnClickListener {
    public final MediaSelectActivity activity;

    public MediaSelectCameraListener(MediaSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The result must be set before finish() to reach the caller.
        this.activity.setResult(480);
        this.activity.finish();
    }
}
