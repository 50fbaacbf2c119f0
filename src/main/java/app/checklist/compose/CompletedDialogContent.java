/*
 * Draws the body of a completion dialog: a checkmark image, a title, a message chosen by
 * isSuccess, and a full-width outlined continue button that runs onContinue. The title and the
 * message use two styles read from the same typography local, and both use
 * ChecklistComponents.titleColor. When the composer check returns false, only composer.H() runs
 * and nothing is drawn.
 */
package app.checklist.compose;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.ButtonComponents;

import app.core2.h1_2;

import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.k4_2;

import app.ui.lambda.d2_2;

public final class CompletedDialogContent implements f90.q_2 {
   public final boolean isSuccess;
   public final f90.a_2 onContinue;

   public CompletedDialogContent(boolean isSuccess, f90.a_2 onContinue) {
      this.isSuccess = isSuccess;
      this.onContinue = onContinue;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      int changed = (Integer) changedArg;
      // Skips the content when the composer reports nothing changed
      if (composer.r(changed & 1, (changed & 0x11) != 16)) {
         h1_2.a(l3.b_2.a(R.drawable.done_checkmark, composer, 0), l3.e_2.f(composer, R.string.done_icon_desc), null, null, null, 0.0F, null, composer, 8, 124);
         String title = l3.e_2.f(composer, R.string.bad_steak);
         k4_2 typographyLocal = im_2.a;
         d2_2 titleStyle = ((hm_2) composer.D(typographyLocal)).g;
         CymedorColor textColor = ChecklistComponents.titleColor;
         uj_2.b(title, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
         int messageGroupKey;
         int messageRes;
         // isSuccess chooses both the string resource and a separate integer key for a0.g0_2.b, so
         // the two message branches never pass the same key.
         if (this.isSuccess) {
            messageGroupKey = -714020626;
            messageRes = R.string.success;
         } else {
            messageGroupKey = -714019397;
            messageRes = R.string.completed_single_doc;
         }

         String message = a0.g0_2.b(composer, messageGroupKey, messageRes, composer);
         d2_2 bodyStyle = ((hm_2) composer.D(typographyLocal)).l;
         // Unlike the title, the message passes a b4.h_2 built from 3 and uses the mask 130042
         // instead of 131066.
         uj_2.b(message, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
         String continueLabel = l3.e_2.f(composer, R.string.cont);
         float topPadding = l3.c_2.b(composer, R.dimen.dp_12);
         // The button fills the full width and has only a top padding, of dp_12; the other three
         // paddings are 0.
         f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(k2_2.j(f2.j_2.a_2.b, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F);
         ButtonComponents.INSTANCE.showOutlinedButton(continueLabel, buttonModifier, null, this.onContinue, 0L, false, composer, 0, 52);
      } else {
         composer.H();
      }

      return q80.w_2.a;
   }
}
