/*
 * Calls `OptionRow` again on the stored `LayerPanel` with the same item, label and click handler,
 * using flags from `hm.a_2.f(3073)` in place of the incoming `changed` value. That value is only
 * cast and null-checked, and the constructor's trailing int is not stored.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.RecruitingOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonaRow implements Function2 {
   public final LayerPanel section;
   public final RecruitingOption item;
   public final String label;
   public final Function1 onClick;

   public PersonaRow(LayerPanel section, RecruitingOption item, String label, Function1 onClick, int i) {
      this.section = section;
      this.item = item;
      this.label = label;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      ((Integer)changedArg).getClass();
      int flags = hm.a_2.f(3073);
      this.section.OptionRow(this.item, this.label, this.onClick, composer, flags);
      return Unit.INSTANCE;
   }
}
