/*
 * Draws a button from a stored model and label. When the flag check on `changed` passes, it reads
 * the ButtonPrimaryActive and WhiteBlack colors and packs them into a colors object through
 * `s3_2.d`. It then wraps the label in a `TextContent` block built by `y1.i_2.c` and passes the
 * model, colors and that block to `b5_2.b`. When the check fails it only calls `H` on the
 * composer.
 */
package app.editprofile.compose;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.b5_2;
import app.ui6.p3_2;
import app.ui6.s3_2;
import app.ui6.t5_2;
import app.ui6.w5_2;

public final class ActionButton implements Function3 {
   /**
    * Declared as `t5_2`, but the constructor takes a `w5_2`, so any model passed in must be a
    * `w5_2`.
    */
   public final t5_2 model;
   public final String label;

   public ActionButton(w5_2 model, String label) {
      this.model = model;
      this.label = label;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      j0.e0_2 column = (j0.e0_2)scopeArg;
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = (Integer)changedArg;
      column.getClass();
      // `r` receives bit 0 of `changed` and whether bits 0 and 4 together differ from bit 4 alone;
      // for example, `changed` = 16 gives 16 & 17 = 16, so the second argument is false.
      if(composer.r(changed & 1, (changed & 17) != 16)) {
         s3_2 defaults = s3_2.a;
         CymedorColor primary = CymedorColor.ButtonPrimaryActive;
         long primaryColor = primary.getColor(composer, 6);
         CymedorColor whiteBlack = CymedorColor.WhiteBlack;
         long whiteBlackColor = whiteBlack.getColor(composer, 6);
         long primaryColor2 = primary.getColor(composer, 6);
         long whiteBlackColor2 = whiteBlack.getColor(composer, 6);
         long primaryColor3 = primary.getColor(composer, 6);
         // Each color is read again from the composer before being placed in a slot; the zero
         // longs and the trailing ints are passed as constants.
         p3_2 colors = s3_2.d(0L, 0L, whiteBlackColor2, primaryColor2, whiteBlackColor, primaryColor, primary.getColor(composer, 6), primaryColor3, 0L, composer, 196608, 31815167);
         y1.h_2 text = y1.i_2.c(-491002360, new TextContent(this.label), composer);
         b5_2.b(this.model, null, null, colors, text, null, false, null, composer, 24576, 230);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
