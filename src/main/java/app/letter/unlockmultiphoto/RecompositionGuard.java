/*
 * Emits nothing. It calls H() only when r(...) returns false, then returns q80.w_2.a.
 */
package app.letter.unlockmultiphoto;

public final class RecompositionGuard implements f90.p_2 {

   @Override
   public final Object invoke(Object o, Object o1) {
      q1.p_2 composer = (q1.p_2) o;
      int changed = (Integer) o1;
      if (!composer.r(changed & 1, (changed & 3) != 2)) {
         composer.H();
      }

      return q80.w_2.a;
   }
}
