/*
 * Computes a target rectangle when invoked. j_2.a2 derives it from the requester, the coordinator
 * and the bounds, and a null result makes this return null. Otherwise node.d2 takes the rectangle
 * and node.M, and its long result, XORed with a fixed mask, is passed to the rectangle's j().
 */
package q0;

import androidx.compose.ui.node.NodeCoordinator;

import c4.p_2;
import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0 {
   public final NodeCoordinator b;
   public final k3.b_2 c;
   public final j_2 a;

   public h_2(j_2 requester, NodeCoordinator coordinator, k3.b_2 bounds) {
      this.a = requester;
      this.b = coordinator;
      this.c = bounds;
   }

   @Override
   public final Object invoke() {
      l2.d_2 targetRect = j_2.a2(this.a, this.b, this.c);
      if (targetRect != null) {
         f0.g_2 node = this.a.p;
         // When p_2.b(node.M, 0L) holds, the message is reported through i0.d_2.c before the
         // computation continues.
         if (p_2.b(node.M, 0L)) {
            i0.d_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
         }

         long delta = node.d2(targetRect, node.M, 0L);
         return targetRect.j(delta ^ -9223372034707292160L);
      } else {
         return null;
      }
   }
}
