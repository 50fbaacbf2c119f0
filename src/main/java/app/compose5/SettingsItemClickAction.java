/*
 * Binds a SettingsItem to a one-argument click handler, so invoking this no-argument callback
 * passes that exact item to the handler and returns Unit.
 */
package app.compose5;

import com.cymedor.android.features.elrador.newprofile.models.SettingsItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsItemClickAction implements Function0 {
   public final Function1 onClick;
   public final SettingsItem item;

   public SettingsItemClickAction(Function1 onClick, SettingsItem item) {
      this.onClick = onClick;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.onClick.invoke(this.item);
      return Unit.INSTANCE;
   }
}
