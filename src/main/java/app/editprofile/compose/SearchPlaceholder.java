/*
 * Decoration block for a search text input. It emits a layout node with a `j0.o_2.d` measure
 * policy, the composer's local map and a modifier. Inside that node it draws the `action_search`
 * hint in the TextCaption color with the theme's `j` text style, but only while `query` is empty.
 * It always draws the inner text field last.
 */
package app.editprofile.compose;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.l2_2;

public final class SearchPlaceholder implements Function3 {
   public final String query;

   public SearchPlaceholder(String query) {
      this.query = query;
   }

   @Override
   public final Object invoke(Object fieldArg, Object composerArg, Object changedArg) {
      Function2 innerTextField = (Function2)fieldArg;
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = (Integer)changedArg;
      innerTextField.getClass();
      int flags = changed;
      // When bits 1 and 2 are both clear, they are filled from `B(innerTextField)`: 4 if true, 2
      // if false; for example, `changed` = 1 with B true gives `flags` = 5.
      if((changed & 6) == 0) {
         if(composer.B(innerTextField)) {
            flags = changed | 4;
         } else {
            flags = changed | 2;
         }
      }

      // With `flags` = 5, 5 & 19 = 1, which is not 18, so the second argument is true.
      if(composer.r(flags & 1, (flags & 19) != 18)) {
         d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
         int hashCode = Long.hashCode(composer.m());
         l2_2 localMap = composer.p();
         f2.j_2 modifier = f2.i_2.c(f2.j_2.a_2.b, composer);
         f3.e_2.v.getClass();
         e_2$a nodeFactory = f3.e_2.a_2.b_4;
         // A null result from `k()` leads to `q1.l_2.b()` and then a NullPointerException from
         // `throw null`, before any node is started.
         if(composer.k() == null) {
            q1.l_2.b();
            throw null;
         }

         composer.G();
         // `g()` picks between `d(nodeFactory)` and `q()`; both paths are followed by the same
         // five `b7.k_2` calls on the node.
         if(composer.g()) {
            composer.d(nodeFactory);
         } else {
            composer.q();
         }

         b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
         b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
         b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
         b7.k_2.h(composer, f3.e_2.a_2.h);
         b7.k_2.i(f3.e_2.a_2.d_4, modifier, composer);
         // Each branch calls `O` with its own constant and both are closed by the shared `I()`, so
         // the hint is drawn only for a zero-length query.
         if(this.query.length() == 0) {
            composer.O(1735956844);
            String hint = l3.e_2.f(composer, com.cymedor.android.R.string.action_search);
            q3.d2_2 style = ((hm_2)composer.D(im_2.a)).j;
            uj_2.b(hint, null, CymedorColor.TextCaption.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
         } else {
            composer.O(1727909895);
         }

         composer.I();
         // 0xe keeps bits 1 to 3, which include the 2 or 4 set above for `innerTextField`.
         androidx.appcompat.widget.g0_2.b(innerTextField, composer, flags & 0xe);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
