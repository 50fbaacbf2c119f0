/*
 * Calls `SelectionDialogs.DateInputDialog` with flags from `hm.a_2.f(3073)`, the dismiss and
 * select callbacks, the title and the subtitle; the `changed` argument is cast and null-checked
 * only.
 */
package app.editprofile.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledSection implements Function2 {
   public final String title;
   public final String subtitle;
   public final Function1 onSelect;
   public final Function0 onDismiss;

   /**
    * The parameter order (index, onDismiss, onSelect, title, subtitle) differs from the field
    * order, and `index` is not stored.
    */
   public TitledSection(int index, Function0 onDismiss, Function1 onSelect, String title, String subtitle) {
      this.title = title;
      this.subtitle = subtitle;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      ((Integer)changedArg).getClass();
      SelectionDialogs.DateInputDialog(hm.a_2.f(3073), this.onDismiss, this.onSelect, this.title, this.subtitle, composer);
      return Unit.INSTANCE;
   }
}
