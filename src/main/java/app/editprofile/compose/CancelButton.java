/*
 * Draws the `cancel` string resource through `uj_2.b` after the same flag test on `changed` that
 * the other button bodies use, and calls `H` on the composer when the test fails. The scope
 * argument is cast and null-checked by `getClass`, so a null scope throws NullPointerException
 * before anything is drawn.
 */
package app.editprofile.compose;

import j0.a3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.uj_2;

public final class CancelButton implements Function3 {
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      a3_2 scope = (a3_2)scopeArg;
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      if(composer.r(changed & 1, (changed & 17) != 16)) {
         uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.cancel), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
