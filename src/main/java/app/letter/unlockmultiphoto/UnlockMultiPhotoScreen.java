/*
 * Composes the unlock screen for an activity. When r(...) is true, it shows
 * UnlockMultiPhotoContent for the activity inside AppTheme, wrapped by y1.i_2.c with a fixed key.
 * Otherwise it calls H(). It always returns q80.w_2.a.
 */
package app.letter.unlockmultiphoto;

import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoActivity;

public final class UnlockMultiPhotoScreen implements f90.p_2 {
   public final UnlockMultiPhotoActivity activity;

   public UnlockMultiPhotoScreen(UnlockMultiPhotoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      q1.p_2 composer = (q1.p_2) o;
      int changed = (Integer) o1;
      if (composer.r(changed & 1, (changed & 3) != 2)) {
         androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-1293199776, new UnlockMultiPhotoContent(this.activity), composer), composer, 48);
      } else {
         composer.H();
      }

      return q80.w_2.a;
   }
}
