/*
 * Gives a stored callback a button body: when the check on bits 0 and 1 of `changed` passes (they
 * must not be exactly 2), it calls `m1.h1_2.c` with the callback and
 * `DismissHandler.dismissButtonContent` as content; otherwise it only calls `H` on the composer.
 */
package app.editprofile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
   public final Function0 content;

   public ButtonContent(Function0 content) {
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = (Integer)changedArg;
      if(composer.r(changed & 1, (changed & 3) != 2)) {
         m1.h1_2.c(this.content, null, false, null, null, null, DismissHandler.dismissButtonContent, composer, 805306368, 510);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
