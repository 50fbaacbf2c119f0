/*
 * Captures two strings, a modifier, a float and two flag words, and on invocation replays
 * InitialsAvatarKt.InitialsAvatar with them and the given Composer.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledCardLambda implements Function2 {
   public final String title;
   public final String subtitle;
   public final Modifier modifier;
   public final float weight;
   /**
    * i is the change-flag word that gets bit 0 forced on, while i2 is passed through untouched as
    * the final argument.
    */
   public final int i;
   public final int i2;

   public LabelledCardLambda(String title, String subtitle, Modifier modifier, float weight, int i, int i2) {
      this.title = title;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.weight = weight;
      this.i = i;
      this.i2 = i2;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      // For example, i = 2 passes a_2.f(3).
      int $changed = a_2.f(this.i | 1);
      InitialsAvatarKt.InitialsAvatar(this.title, this.subtitle, this.modifier, this.weight, $composer, $changed, this.i2);
      return Unit.INSTANCE;
   }
}
