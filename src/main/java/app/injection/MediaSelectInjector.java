package app.injection;

import com.cymedor.android.features.base.MediaSelectActivity;

/**
 * Implemented by the object that MediaSelectInjectListener obtains from s(), and called once per
 * activity.
 */
public interface MediaSelectInjector {
    void injectMediaSelect(MediaSelectActivity activity);
}
