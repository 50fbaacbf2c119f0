/*
 * Implements a one-argument callback over one long. Kind 0 writes it as subscription_id, with the
 * Newsletter category, into an analytics builder. Any other kind passes it with 0.75 to d0_2.b and
 * hands the result, a dashed stroke and a corner radius to o2.e_2.A0 on the drawing scope.
 */
package app.analytics;

import android.graphics.DashPathEffect;

import m2.d0_2;
import m2.n_2;

import q80.w_2;

public final class SubscriptionEventLogger implements f90.l_2 {
   // Selects which body invoke runs.
   public final int kind;
   public final long time;

   public SubscriptionEventLogger(long time, int kind) {
      this.kind = kind;
      this.time = time;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      long time = this.time;
      switch(kind) {
      case 0: {
         jo.a_2 builder = (jo.a_2)o;
         builder.getClass();
         builder.a.putLong("subscription_id", time);
         builder.a("item_category", "Newsletter");
         return w_2.a;
      }
      default: {
         o2.e_2 scope = (o2.e_2)o;
         scope.getClass();
         float strokeWidth = scope.o1((float)1.5);
         // DashPathEffect reads this array as alternating on and off lengths, here 6 and 4 after
         // conversion by scope.o1, starting at phase 0.
         float[] intervals = new float[]{scope.o1(6), scope.o1(4)};
         DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
         n_2 pathEffect = new n_2(effect);
         o2.i_2 stroke = new o2.i_2(strokeWidth, 0.0F, 0, 0, pathEffect, 14);
         long color = d0_2.b(time, 0.75F);
         float cornerRadius = scope.o1(16);
         // The corner radius is packed as two floats into one long.
         o2.e_2.A0(scope, color, 0L, 0L,
               (long)Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, stroke,
               230);
         return w_2.a;
      }
      }
   }
}
