/*
 * Implements a one-argument callback with three bodies chosen by kind, and first and second hold
 * different types for each. Kind 0 fills an analytics builder with a purchase's transaction id,
 * currency, value, tax, shipping, optional coupon and per-item bundles. Kind 1 calls a on the
 * anchor with the view and wraps both in a new p3_2. Any other kind adds key and value element
 * descriptors, taken from two serializers, to a descriptor builder.
 */
package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.data.models.NewsletterCartItem;
import com.cymedor.android.store.data.models.NewsletterPromotion;

import j0.p3_2;
import j0.q3_2;

import java.util.ArrayList;
import java.util.List;

import app.ui7.t0_2;

import q80.w_2;

import r80.p_2;
import r80.t_2;

public final class CartPurchaseTracker implements f90.l_2 {
   // Selects which body invoke runs.
   public final int kind;
   public final Object first;
   public final Object second;

   public CartPurchaseTracker(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object o) {
      switch(this.kind) {
      case 0: {
         String transactionId = (String)this.first;
         NewsletterCart cart = (NewsletterCart)this.second;
         jo.a_2 builder = (jo.a_2)o;
         builder.getClass();
         BaseBundle bundle = builder.a;
         // A null transaction id leaves the key out of the bundle rather than storing null.
         if(transactionId != null) {
            builder.a("transaction_id", transactionId);
         }

         builder.a("currency", "USD");
         // Numeric values are written directly into the builder's bundle field, while strings go
         // through builder.a.
         bundle.putDouble("value", cart.getTotal().doubleValue());
         bundle.putDouble("tax", cart.getTaxTotal().doubleValue());
         bundle.putDouble("shipping", cart.getShippingTotal().doubleValue());
         List<NewsletterPromotion> promotions = cart.getPromotions();
         // The coupon comes only from the promotion returned by t_2.N. A null list, a null
         // promotion or a null code leaves the coupon key out.
         if(promotions != null) {
            NewsletterPromotion promotion = t_2.N(promotions);
            if(promotion != null) {
               String code = promotion.getCode();
               if(code != null) {
                  builder.a("coupon", code);
               }
            }
         }

         Iterable<NewsletterCartItem> items = (Iterable)cart.getItems();
         ArrayList list = new ArrayList<>(p_2.p(items, 10));
         for(NewsletterCartItem item : items) {
            list.add(BundleMapper.fromCartItem(item));
         }

         builder.b((Bundle[])list.toArray(new Bundle[0]));
         return w_2.a;
      }
      case 1: {
         q3_2 anchor = (q3_2)this.first;
         View view = (View)this.second;
         t0_2 scope = (t0_2)o;
         anchor.a(view);
         return new p3_2(anchor, view);
      }
      default: {
         sc0.j_2 keySerializer = (sc0.c_2)this.first;
         sc0.j_2 valueSerializer = (sc0.c_2)this.second;
         uc0.a_2 descriptorBuilder = (uc0.a_2)o;
         descriptorBuilder.getClass();
         descriptorBuilder.a("key", keySerializer.getDescriptor());
         descriptorBuilder.a("value", valueSerializer.getDescriptor());
         return w_2.a;
      }
      }
   }
}
