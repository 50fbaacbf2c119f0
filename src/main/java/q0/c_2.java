/*
 * Supplier that returns the l2.d_2 it was built with, unchanged, on every call.
 */
package q0;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
   public final l2.d_2 a;

   public c_2(l2.d_2 rect) {
      this.a = rect;
   }

   @Override
   public final Object invoke() {
      return this.a;
   }
}
