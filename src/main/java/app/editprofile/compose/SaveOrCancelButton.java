/*
 * Serves two button labels from one class, picked by the constructor index: 0 draws the
 * `action_save` string, any other value draws `cancel`. Each branch casts the arguments,
 * null-checks the scope with `getClass` and tests bits 0 and 4 of `changed`. It then calls
 * `uj_2.b` with the label, or `H` on the composer when the test fails.
 */
package app.editprofile.compose;

import j0.a3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.uj_2;

public final class SaveOrCancelButton implements Function3 {
   /**
    * Only 0 selects save; 1, 2 or -1 all fall to `default` and give cancel, the reverse mapping of
    * `DialogButton`'s index.
    */
   public final int index;

   public SaveOrCancelButton(int index) {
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
               uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.action_save), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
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
               uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.cancel), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.H();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
