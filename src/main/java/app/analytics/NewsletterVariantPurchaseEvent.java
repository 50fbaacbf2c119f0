/*
 * Fills an analytics builder with USD currency, a value supplied by the caller, and one item
 * bundle mapped from a newsletter product and variant.
 */
package app.analytics;

import android.os.Bundle;

import com.cymedor.android.store.data.models.NewsletterProduct;
import com.cymedor.android.store.data.models.NewsletterVariant;

import q80.w_2;

public final class NewsletterVariantPurchaseEvent implements f90.l_2 {
   public final double value;
   public final NewsletterProduct product;
   public final NewsletterVariant variant;

   public NewsletterVariantPurchaseEvent(double value, NewsletterProduct product, NewsletterVariant variant) {
      this.value = value;
      this.product = product;
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object o) {
      jo.a_2 builder = (jo.a_2)o;
      builder.getClass();
      builder.a("currency", "USD");
      builder.a.putDouble("value", this.value);
      // The single-element array holds the only item bundle, and BundleMapper receives the variant
      // alongside the product.
      builder.b(new Bundle[]{BundleMapper.fromProduct(this.product, this.variant)});
      return w_2.a;
   }
}
