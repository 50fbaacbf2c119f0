/*
 * Declares the one hook that receives an UnlockMultiPhotoActivity for member injection.
 */
package app.letter.unlockmultiphoto;

import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoActivity;

public interface UnlockMultiPhotoInjector {

    void inject(UnlockMultiPhotoActivity unlockMultiPhotoActivity);
}
