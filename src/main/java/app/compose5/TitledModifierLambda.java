/*
 * Replays AddressBookComposables.InfoChip with the stored title and modifier, passing the stored
 * flags with bit 0 forced on through a_2.f.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledModifierLambda implements Function2 {
   public final String title;
   public final Modifier modifier;
   public final int i;

   public TitledModifierLambda(String title, Modifier modifier, int i) {
      this.title = title;
      this.modifier = modifier;
      this.i = i;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      // For example, i = 8 becomes a_2.f(9); changed itself is only null-checked.
      int $changed = a_2.f(this.i | 1);
      AddressBookComposables.InfoChip(this.title, this.modifier, $composer, $changed);
      return Unit.INSTANCE;
   }
}
