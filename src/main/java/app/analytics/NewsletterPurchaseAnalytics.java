/*
 * Fills an analytics builder for one newsletter purchase with USD currency, the value given at
 * construction, and one item bundle built from the product and variant.
 */
package app.analytics;

import android.os.Bundle;

import com.cymedor.android.store.data.models.NewsletterProduct;
import com.cymedor.android.store.data.models.NewsletterVariant;

import q80.w_2;

public final class NewsletterPurchaseAnalytics implements f90.l_2 {
   /**
    * Written unchanged as the event value; it is not derived from the product or variant.
    */
   public final double value;
   public final NewsletterProduct product;
   public final NewsletterVariant variant;

   public NewsletterPurchaseAnalytics(double value, NewsletterProduct product, NewsletterVariant variant) {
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
      builder.b(new Bundle[]{BundleMapper.fromProduct(this.product, this.variant)});
      return w_2.a;
   }
}
