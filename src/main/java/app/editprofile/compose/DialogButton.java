/*
 * Serves two button labels from one class, chosen by the index given at construction: 0 draws the
 * `cancel` string and any other value draws the `ok` string. Both branches cast the three
 * arguments, null-check the scope with `getClass` and test bits 0 and 4 of `changed`. If the test
 * passes they call `uj_2.b` with the label; if not, they call `H` on the composer.
 */
package app.editprofile.compose;

import j0.a3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.uj_2;

public final class DialogButton implements Function3 {
   /**
    * Only 0 is matched; 1, 2 or -1 all fall to `default` and give `ok`.
    */
   public final int index;

   public DialogButton(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch(this.index) {
         case 0: {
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
         default: {
            a3_2 scope = (a3_2)scopeArg;
            q1.p_2 composer = (q1.p_2)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if(composer.r(changed & 1, (changed & 17) != 16)) {
               uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.ok), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.H();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
