/*
 * Runs one of two composable bodies, chosen by the id given at construction. Id 0 calls sh_2.b for
 * a vh_2 target. Any other id, including negatives, shows GiftCardContent for a GiftCardFragment
 * inside AppTheme. Both paths return q80.w_2.a.
 */
package app.letter.unlockmultiphoto;

import com.cymedor.android.feature_wallet.ui.fragment.GiftCardFragment;

import app.fragment.GiftCardContent;

import app.ui6.sh_2;
import app.ui6.vh_2;

public final class ComposableDispatcher implements f90.p_2 {
   public final int $functionId;
   public final Object targetObj;

   /**
    * targetObj must have the type that functionId's branch expects, or the cast in invoke throws
    * ClassCastException.
    */
   public ComposableDispatcher(Object targetObj, int functionId) {
      this.$functionId = functionId;
      this.targetObj = targetObj;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.$functionId) {
         case 0:
            {
               vh_2 target = (vh_2) this.targetObj;
               q1.p_2 composer = (q1.p_2) o;
               int changed = (Integer) o1;
               // The low two bits of changed are the arguments. For changed = 2, bit 0 is 0 and (2
               // & 3) == 2 gives false. For changed = 3, both are set. When r returns false, H()
               // runs instead of the body.
               if (composer.r(changed & 1, (changed & 3) != 2)) {
                  sh_2.b(target, null, null, composer, 6, 6);
               } else {
                  composer.H();
               }

               return q80.w_2.a;
            }
         default:
            {
               GiftCardFragment fragment = (GiftCardFragment) this.targetObj;
               q1.p_2 composer = (q1.p_2) o;
               int changed = (Integer) o1;
               if (composer.r(changed & 1, (changed & 3) != 2)) {
                  androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(744919419, new GiftCardContent(fragment), composer), composer, 48);
               } else {
                  composer.H();
               }

               return q80.w_2.a;
            }
      }
   }
}
