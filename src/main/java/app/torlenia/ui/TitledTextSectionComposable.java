/*
 * Lays out a full-width padded column holding a Moss-tinted icon, a title and a description,
 * spaced 8 apart. The column's layout node is emitted by hand, with its properties set in between.
 */
package app.torlenia.ui;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import androidx.compose.ui.node.e_2$a;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.s8_2;
import app.ui6.uj_2;

import app.ui7.k4_2;

public final class TitledTextSectionComposable implements f90.p_2 {
   public final s2.d_2 icon;
   public final String title;
   public final String description;

   public TitledTextSectionComposable(s2.d_2 icon, String title, String description) {
      this.icon = icon;
      this.title = title;
      this.description = description;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int dirty = ((Number)changedArg).intValue();
      // When `r` returns false, `H` runs and nothing is laid out. The second argument is false
      // only when the low two bits of dirty equal 2.
      if (!composer.r(dirty & 1, (dirty & 3) != 2)) {
         composer.H();
      } else {
         f2.j_2.a_2 companion = f2.j_2.a_2.b;
         // Full width comes from the 1.0F argument, and 16 is then applied by `j0.k2_2.f`.
         f2.j_2 modifier = j0.k2_2.f(androidx.compose.foundation.layout.b_2.d(companion, 1.0F), 16);
         j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.n, composer, 54);
         int compositeKeyHash = Long.hashCode(composer.m());
         q1.l2_2 localMap = composer.p();
         f2.j_2 materialized = f2.i_2.c(modifier, composer);
         e_2$a factory = f3.e_2.a_2.b_4;
         // With no `k()` result, `q1.l_2.b()` runs. If it returns, `throw null` raises a
         // NullPointerException, so the node is never emitted.
         if (composer.k() == null) {
            q1.l_2.b();
            throw null;
         }

         // Emit the column's layout node
         composer.G();
         if (composer.g()) {
            composer.d(factory);
         } else {
            composer.q();
         }

         // These five calls pass the measure policy, local map, key hash, a `h` entry and the
         // materialized modifier in this order, between emitting the node and adding its children.
         b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
         b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
         b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
         b7.k_2.h(composer, f3.e_2.a_2.h);
         b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
         long color = CymedorColor.Moss.getColor(composer, 6);
         // The icon is sized 32 and tinted with the Moss color read just above.
         f2.j_2 iconModifier = androidx.compose.foundation.layout.b_2.m(companion, 32);
         s8_2.b(this.icon, null, iconModifier, color, composer, 432, 0);
         k4_2 typographyLocal = im_2.a;
         // The title style is `g` from the composer with weight `u3.a0_2.j`.
         q3.d2_2 titleStyle = q3.d2_2.a(((hm_2)composer.D(typographyLocal)).g, 0L, 0L, u3.a0_2.j, null, null, 0L, null, 0, 0L, null, null, 16777211);
         b4.h_2 titleAlign = new b4.h_2(3);
         uj_2.b(this.title, null, 0L, null, 0L, null, null, 0L, null, titleAlign, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576, 113662);
         q3.d2_2 descriptionStyle = ((hm_2)composer.D(typographyLocal)).k;
         b4.h_2 descriptionAlign = new b4.h_2(3);
         // This differs from the title call only in text, style and the 2 where the title passes
         // 1.
         uj_2.b(this.description, null, 0L, null, 0L, null, null, 0L, null, descriptionAlign, 0L, 0, false, 2, 0, null, descriptionStyle, composer, 0, 24576, 113662);
         // Called once after the three children, matching the single `G()` before the node was
         // emitted.
         composer.t();
      }

      return q80.w_2.a;
   }
}
