/*
 * Captures an addon, two callbacks, a modifier and change flags. When invoked, it passes them with
 * the composer from the first argument to AddonActions.AddonCard; the second argument is ignored.
 */
package app.newsletter.addons;

import com.cymedor.android.common.login.model.Addon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddonCardOverlay implements Function2 {
   public final Addon addon;
   public final Function0 onAction;
   public final Function0 onDismiss;
   public final f2.j_2 modifier;
   public final int changed;

   public AddonCardOverlay(Addon addon, Function0 onAction, Function0 onDismiss, f2.j_2 modifier, int changed) {
      this.addon = addon;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      q1.p_2 composer = (q1.p_2)p1;
      // The low bit of changed is forced on: 0 becomes 1, 4 becomes 5.
      AddonActions.AddonCard(addon, onAction, onDismiss, modifier, composer, hm.a_2.f(changed | 1));
      return Unit.INSTANCE;
   }
}
