/*
 * Holds the inputs of UnlockMultiPhotoScreenKt.UnlockMultiPhotoScreen and calls it when invoked.
 * It passes the composer from the first argument and flags from hm.a_2.f(9); the second argument
 * is not read.
 */
package app.letter.unlockmultiphoto;

import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoScreenKt;
import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoViewModel;

import app.analytics2.FirebaseEventSender;

public final class UnlockMultiPhotoComposable implements f90.p_2 {
   public final FirebaseEventSender navigator;
   public final f90.a_2 onDismiss;
   public final f90.a_2 onUnlock;
   public final UnlockMultiPhotoViewModel viewModel;

   /**
    * navigator, onDismiss, onUnlock and viewModel are forwarded to the screen in this same order.
    */
   public UnlockMultiPhotoComposable(FirebaseEventSender navigator, f90.a_2 onDismiss, f90.a_2 onUnlock, UnlockMultiPhotoViewModel viewModel, int changed) {
      this.navigator = navigator;
      this.onDismiss = onDismiss;
      this.onUnlock = onUnlock;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      q1.p_2 composer = (q1.p_2) o;
      int updatedFlags = hm.a_2.f(9);
      UnlockMultiPhotoScreenKt.UnlockMultiPhotoScreen(this.navigator, this.onDismiss, this.onUnlock, this.viewModel, composer, updatedFlags);
      return q80.w_2.a;
   }
}
