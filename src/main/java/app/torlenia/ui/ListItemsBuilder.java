/*
 * Adds one lazy-list row per product. Unlike `FeedItemsContent`, it supplies a key lookup built
 * from a key selector and the product list. It also passes a content-type lookup and a product
 * card builder that receives `onProductClick`.
 */
package app.torlenia.ui;

import java.util.List;

public final class ListItemsBuilder implements f90.l_2 {
   public final List products;
   public final f90.l_2 onProductClick;

   public ListItemsBuilder(List products, f90.l_2 onProductClick) {
      this.products = products;
      this.onProductClick = onProductClick;
   }

   @Override
   public final Object invoke(Object scope) {
      l0.f0_2 lazyListScope = (l0.f0_2)scope;
      io.intercom.android.sdk.m5.navigation.w_2 keySelector = new io.intercom.android.sdk.m5.navigation.w_2(1);
      List products = this.products;
      int size = products.size();
      // The key lookup pairs the selector with the same products list, so keys follow the list at
      // the time rows are built.
      NewsletterDashboardUi.ItemKeyLookup key = new NewsletterDashboardUi.ItemKeyLookup(keySelector, products);
      NewsletterDashboardUi.ItemIndexLookup contentType = new NewsletterDashboardUi.ItemIndexLookup(products);
      NewsletterDashboardUi.ProductItemContent itemContent = new NewsletterDashboardUi.ProductItemContent(products, this.onProductClick);
      // The count is taken from the list when this runs.
      lazyListScope.c(size, key, contentType, new y1.h_2(802480018, itemContent, true));
      return q80.w_2.a;
   }
}
