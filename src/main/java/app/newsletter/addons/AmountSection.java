/*
 * When invoked with a composer, draws CreditBundleCards.BundleIcon in the stored color, passing
 * the fixed value 1 through hm.a_2.f.
 */
package app.newsletter.addons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountSection implements Function2 {
   public final long color;

   public AmountSection(long color, int changed) {
      this.color = color;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      q1.p_2 composer = (q1.p_2)p1;
      CreditBundleCards.BundleIcon(color, composer, hm.a_2.f(1));
      return Unit.INSTANCE;
   }
}
