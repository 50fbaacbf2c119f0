/*
 * Makes the same call as ModifierOnlyLambda: NotificationsSection.NotificationPermissionGate gets
 * the stored modifier and the constant flag word a_2.f(1), and changed is only null-checked.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierPreviewLambda implements Function2 {
   public final Modifier modifier;

   public ModifierPreviewLambda(Modifier modifier, int i) {
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      int $changed = a_2.f(1);
      NotificationsSection.NotificationPermissionGate(this.modifier, $composer, $changed);
      return Unit.INSTANCE;
   }
}
