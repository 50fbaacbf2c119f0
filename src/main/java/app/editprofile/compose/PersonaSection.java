/*
 * Calls `OptionSection` on the stored `LayerPanel` with flags from `hm.a_2.f(27649)`, then the
 * modifier, select handler, label and item list, in an order that differs from the field order.
 * The `changed` argument is cast and null-checked only, and the constructor's trailing int is not
 * stored.
 */
package app.editprofile.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PersonaSection implements Function2 {
   public final LayerPanel section;
   public final List items;
   public final Function1 onSelect;
   public final f2.j_2 modifier;
   public final String label;

   public PersonaSection(LayerPanel section, List items, Function1 onSelect, f2.j_2 modifier, String label, int i) {
      this.section = section;
      this.items = items;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      ((Integer)changedArg).getClass();
      int flags = hm.a_2.f(27649);
      this.section.OptionSection(flags, this.modifier, this.onSelect, this.label, this.items, composer);
      return Unit.INSTANCE;
   }
}
