/*
 * Injects the multi-photo unlock activity once. The first call sets injected and passes the
 * activity, cast to UnlockMultiPhotoActivity, to the UnlockMultiPhotoInjector from s(). Later
 * calls do nothing.
 */
package app.letter.unlockmultiphoto;

import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoActivity;

public final class UnlockMultiPhotoInjectListener implements h.b_2 {
   public final InjectableUnlockMultiPhotoActivity activity;

   public UnlockMultiPhotoInjectListener(InjectableUnlockMultiPhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(e.n_2 event) {
      InjectableUnlockMultiPhotoActivity activity = this.activity;
      if (!activity.injected) {
         activity.injected = true;
         ((UnlockMultiPhotoInjector) activity.s()).inject((UnlockMultiPhotoActivity) activity);
      }
   }
}
