/*
 * Replays AddressBookComposables.ManagedToggle with the two stored callbacks, advance first and
 * callback second, plus the stored flags with bit 0 set.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoActionLambda implements Function2 {
   public final Function0 advance;
   public final Function0 callback;
   public final int i;

   /**
    * The int comes first in the constructor but only feeds the flag word; for example, i = 6 gives
    * a_2.f(7).
    */
   public TwoActionLambda(int i, Function0 advance, Function0 callback) {
      this.advance = advance;
      this.callback = callback;
      this.i = i;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      ((Integer)changed).intValue();
      int $changed = a_2.f(this.i | 1);
      AddressBookComposables.ManagedToggle(this.advance, this.callback, $composer, $changed);
      return Unit.INSTANCE;
   }
}
