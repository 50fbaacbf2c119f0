/*
 * Holds three booleans, two callbacks and a flag word, and replays
 * AddressBookComposables.StatusRow with them on invocation.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionLambda implements Function2 {
   public final boolean visible;
   public final boolean open;
   public final boolean selected;
   public final Function0 complement;
   public final Function0 logger;
   public final int i;

   /**
    * Values keep constructor order whatever the field names: the three booleans and then logger
    * and complement2 reach StatusRow in the order they were passed.
    */
   public ToggleSectionLambda(boolean selected, boolean complement, boolean visible, Function0 logger, Function0 complement2, int i) {
      this.visible = selected;
      this.open = complement;
      this.selected = visible;
      this.complement = logger;
      this.logger = complement2;
      this.i = i;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      ((Integer)changed).intValue();
      // Bit 0 is ORed in, so i = 0 becomes a_2.f(1).
      int $changed = a_2.f(this.i | 1);
      AddressBookComposables.StatusRow(this.visible, this.open, this.selected, this.complement, this.logger, $composer, $changed);
      return Unit.INSTANCE;
   }
}
