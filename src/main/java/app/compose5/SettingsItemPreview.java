/*
 * Holds a settings item, an enabled flag and a click handler, and when invoked with a Composer
 * calls SettingsRowKt.SettingsRow with them and the constant flag word a_2.f(1).
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import com.cymedor.android.features.elrador.newprofile.models.SettingsItem;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsItemPreview implements Function2 {
   /**
    * The constructor takes the item before the enabled flag, while the fields are declared the
    * other way round; each field is assigned by name.
    */
   public final boolean enabled;
   public final SettingsItem item;
   public final Function1 onClick;

   public SettingsItemPreview(SettingsItem item, boolean enabled, Function1 onClick, int i) {
      this.item = item;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      changed.getClass();
      int $changed = a_2.f(1);
      SettingsRowKt.SettingsRow(this.item, this.enabled, this.onClick, $composer, $changed);
      return Unit.INSTANCE;
   }
}
