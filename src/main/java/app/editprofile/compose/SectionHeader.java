/*
 * Header row for one region group in a list. It upper-cases the region name with the default
 * locale and copies the theme's `n` text style with `u3.a0_2.i` set. It then draws the text
 * through `uj_2.b` in the TextCaption color, with padding values of 16 given to `j0.k2_2.h` and
 * `j0.k2_2.j`. When the flag test fails it calls `H` on the composer.
 */
package app.editprofile.compose;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class SectionHeader implements Function3 {
   public final RegionWithStations item;

   public SectionHeader(RegionWithStations item) {
      this.item = item;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      l0.e_2 itemScope = (l0.e_2)scopeArg;
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = (Integer)changedArg;
      itemScope.getClass();
      if(composer.r(changed & 1, (changed & 17) != 16)) {
         // A null region throws NullPointerException at the `toUpperCase` call below.
         String region = this.item.region;
         // The result depends on the device locale; in a Turkish locale "istanbul" becomes
         // "İSTANBUL" with a dotted capital I.
         Locale locale = Locale.getDefault();
         locale.getClass();
         String title = region.toUpperCase(locale);
         title.getClass();
         q3.d2_2 style = q3.d2_2.a(((hm_2)composer.D(im_2.a)).n, 0L, 0L, u3.a0_2.i, null, null, 0L, null, 0, 0L, null, null, 16777211);
         long color = CymedorColor.TextCaption.getColor(composer, 6);
         float padding = 16;
         uj_2.b(title, j0.k2_2.j(j0.k2_2.h(padding, 0.0F, 2, f2.j_2.a_2.b), 0.0F, padding, 0.0F, 8, 5), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
