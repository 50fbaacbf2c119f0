/*
 * Implements a one-argument callback with two bodies. Kind 0 fills an analytics builder with USD
 * currency, a cart's total and one bundle per cart item. Any other kind copies a serializer's
 * annotation list onto a descriptor builder.
 */
package app.analytics;

import android.os.Bundle;

import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.data.models.NewsletterCartItem;

import java.util.ArrayList;
import java.util.List;

import q80.w_2;

import r80.p_2;

import wc0.p1_2;

public final class CartItemsTracker implements f90.l_2 {
   // Selects which body invoke runs.
   public final int kind;
   public final Object cart;

   public CartItemsTracker(Object cart, int kind) {
      this.kind = kind;
      this.cart = cart;
   }

   @Override
   public final Object invoke(Object o) {
      switch(this.kind) {
      case 0: {
         NewsletterCart cart = (NewsletterCart)this.cart;
         jo.a_2 builder = (jo.a_2)o;
         builder.getClass();
         builder.a("currency", "USD");
         // The total is converted to double for the bundle, so any precision beyond a double is
         // lost.
         double total = cart.getTotal().doubleValue();
         builder.a.putDouble("value", total);
         Iterable<NewsletterCartItem> items = (Iterable)cart.getItems();
         // Items are mapped in cart order, and an empty cart gives an empty item array.
         ArrayList list = new ArrayList<>(p_2.p(items, 10));
         for(NewsletterCartItem item : items) {
            list.add(BundleMapper.fromCartItem(item));
         }

         builder.b((Bundle[])list.toArray(new Bundle[0]));
         return w_2.a;
      }
      default: {
         p1_2 serializer = (p1_2)this.cart;
         uc0.a_2 descriptorBuilder = (uc0.a_2)o;
         descriptorBuilder.getClass();
         List annotations = serializer.b;
         annotations.getClass();
         descriptorBuilder.b = annotations;
         return w_2.a;
      }
      }
   }
}
