/*
 * When invoked, passes the captured bundle and selected flag, with the composer from the first
 * argument, to CreditBundleCards.BundleDetails; the second argument is ignored.
 */
package app.newsletter.addons;

import com.cymedor.android.common.wallet.network.model.CreditBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreditBundleSectionHost implements Function2 {
   public final CreditBundle bundle;
   public final boolean selected;
   public final int changed;

   public CreditBundleSectionHost(CreditBundle bundle, boolean selected, int changed) {
      this.bundle = bundle;
      this.selected = selected;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      q1.p_2 composer = (q1.p_2)p1;
      // ORing with 1 keeps the low bit set, so changed 8 reaches hm.a_2.f as 9.
      CreditBundleCards.BundleDetails(bundle, selected, composer, hm.a_2.f(this.changed | 1));
      return Unit.INSTANCE;
   }
}
