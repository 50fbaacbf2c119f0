/*
 * Fills an analytics builder with a subscription id written as a long and the fixed item category
 * Newsletter.
 */
package app.analytics;

import q80.w_2;

public final class SubscriptionAnalyticsParams implements f90.l_2 {
   public final long subscriptionId;

   public SubscriptionAnalyticsParams(long subscriptionId) {
      this.subscriptionId = subscriptionId;
   }

   @Override
   public final Object invoke(Object o) {
      jo.a_2 builder = (jo.a_2)o;
      builder.getClass();
      builder.a.putLong("subscription_id", this.subscriptionId);
      builder.a("item_category", "Newsletter");
      return w_2.a;
   }
}
