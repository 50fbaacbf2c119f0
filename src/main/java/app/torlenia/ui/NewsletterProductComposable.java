/*
 * Renders the stored product and click callback with `NewsletterDashboardUi.ProductCard`. Unlike
 * the other wrappers, it keeps the changed value given at construction.
 */
package app.torlenia.ui;

import com.cymedor.android.store.data.models.NewsletterProduct;

public final class NewsletterProductComposable implements f90.p_2 {
   public final NewsletterProduct product;
   public final f90.a_2 onClick;
   public final int changed;

   public NewsletterProductComposable(NewsletterProduct product, f90.a_2 onClick, int changed) {
      this.product = product;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = this.changed;
      // Bit 1 is set on the stored value before `hm.a_2.f`, so a stored 6 becomes 7.
      changed = hm.a_2.f(changed | 1);
      NewsletterDashboardUi.ProductCard(this.product, this.onClick, composer, changed);
      return q80.w_2.a;
   }
}
