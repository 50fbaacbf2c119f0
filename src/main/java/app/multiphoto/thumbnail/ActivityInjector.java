/*
 * Contract through which the object returned by InjectableActivity.s injects a
 * LetterMultiPhotoActivity.
 */
package app.multiphoto.thumbnail;

import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity;

public interface ActivityInjector {
    void inject(LetterMultiPhotoActivity activity);
}
