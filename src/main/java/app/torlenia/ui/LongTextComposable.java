/*
 * Draws the stored text in the stored color. It uses the `o` style from the composer with weight
 * `u3.a0_2.j` and a modifier made by `j0.k2_2.f` with 8.
 */
package app.torlenia.ui;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class LongTextComposable implements f90.p_2 {
   public final long color;
   public final String text;

   public LongTextComposable(long color, String text) {
      this.color = color;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Drawing is skipped via `H` when `r` returns false. The second argument is false only when
      // the low two bits of changed equal 2, for example changed 2 gives false and changed 3 gives
      // true.
      if (!composer.r(changed & 1, (changed & 3) != 2)) {
         composer.H();
      } else {
         f2.j_2 modifier = j0.k2_2.f(f2.j_2.a_2.b, 8);
         q3.d2_2 baseStyle = ((hm_2)composer.D(im_2.a)).o;
         u3.a0_2 fontWeight = u3.a0_2.j;
         q3.d2_2 style = q3.d2_2.a(baseStyle, this.color, 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777210);
         // Only the text, modifier and style vary per instance, and every other argument is a
         // fixed constant.
         uj_2.b(
            this.text,
            modifier,
            0L,
            null,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            1,
            0,
            null,
            style,
            composer,
            48,
            24576,
            114684
         );
      }

      return q80.w_2.a;
   }
}
