/*
 * Captures a bundle, selection flag, click callback, modifier and change flags. When invoked, it
 * hands them with the composer from the first argument to CreditBundleCards.BundleCard; the second
 * argument is ignored.
 */
package app.newsletter.addons;

import com.cymedor.android.common.wallet.network.model.CreditBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CreditBundleSectionWithModifier implements Function2 {
   public final CreditBundle bundle;
   public final boolean selected;
   public final Function0 onClick;
   public final f2.j_2 modifier;
   public final int changed;

   public CreditBundleSectionWithModifier(CreditBundle bundle, boolean selected, Function0 onClick, f2.j_2 modifier, int changed) {
      this.bundle = bundle;
      this.selected = selected;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      q1.p_2 composer = (q1.p_2)p1;
      // The low bit of changed is forced on before hm.a_2.f, so 0 becomes 1 and 1 stays 1.
      CreditBundleCards.BundleCard(bundle, selected, onClick, modifier, composer, hm.a_2.f(changed | 1));
      return Unit.INSTANCE;
   }
}
