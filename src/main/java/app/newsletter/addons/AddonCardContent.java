/*
 * Captures an addon, a click callback, a modifier and change flags. When invoked, it calls
 * AddonActions.AddonActionButton again with them and the composer from the first argument; the
 * second argument is ignored.
 */
package app.newsletter.addons;

import com.cymedor.android.common.login.model.Addon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddonCardContent implements Function2 {
   public final Addon addon;
   public final Function0 onClick;
   public final f2.j_2 modifier;
   public final int changed;

   public AddonCardContent(Addon addon, Function0 onClick, f2.j_2 modifier, int changed) {
      this.addon = addon;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      q1.p_2 composer = (q1.p_2)p1;
      // changed is ORed with 1 before reaching hm.a_2.f, so its low bit is always set; for
      // example, 6 becomes 7.
      AddonActions.AddonActionButton(addon, onClick, modifier, composer, hm.a_2.f(changed | 1));
      return Unit.INSTANCE;
   }
}
