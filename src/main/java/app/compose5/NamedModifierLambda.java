/*
 * Replays AddressBookComposables.TagChip with the stored label and modifier, using the fixed flag
 * word a_2.f(49) rather than any flags from the caller.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NamedModifierLambda implements Function2 {
   public final String label;
   /**
    * Whatever its name, this field holds the constructor's Modifier and is passed to TagChip as
    * that modifier.
    */
   public final Modifier showTagCards;

   public NamedModifierLambda(String label, Modifier modifier, int i) {
      this.label = label;
      this.showTagCards = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      int $changed = a_2.f(49);
      AddressBookComposables.TagChip(this.label, this.showTagCards, $composer, $changed);
      return Unit.INSTANCE;
   }
}
