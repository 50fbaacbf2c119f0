/*
 * Draws the body of a delete-confirmation dialog: a danger icon, a title, a confirmation message,
 * a full-width delete button that runs onConfirm, and a caption-style cancel button that runs
 * onDismiss. The text and spacing follow the same order as CompletedDialogContent, and the colors
 * come from CymedorColor. When the composer check returns false, only composer.H() is called and
 * nothing is drawn.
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

public final class DeleteDocContent implements f90.q_2 {
   public final f90.a_2 onConfirm;
   public final f90.a_2 onDismiss;

   public DeleteDocContent(f90.a_2 onConfirm, f90.a_2 onDismiss) {
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      int changed = (Integer) changedArg;
      // Skips the content when the composer reports nothing changed
      if (composer.r(changed & 1, (changed & 0x11) != 16)) {
         h1_2.a(l3.b_2.a(R.drawable.danger_icon, composer, 0), l3.e_2.f(composer, R.string.done_icon_desc), null, null, null, 0.0F, null, composer, 8, 124);
         String title = l3.e_2.f(composer, R.string.delete_doc);
         k4_2 typographyLocal = im_2.a;
         d2_2 titleStyle = ((hm_2) composer.D(typographyLocal)).g;
         CymedorColor textColor = ChecklistComponents.titleColor;
         uj_2.b(title, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
         String message = l3.e_2.f(composer, R.string.delete_confirm);
         d2_2 bodyStyle = ((hm_2) composer.D(typographyLocal)).l;
         uj_2.b(message, null, textColor.getColor(composer, 6), null, 0L, null, null, 0L, null, new b4.h_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130042);
         String deleteLabel = l3.e_2.f(composer, R.string.delete);
         float topPadding = l3.c_2.b(composer, R.dimen.dp_12);
         f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(k2_2.j(f2.j_2.a_2.b, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F);
         // Both button colors are resolved before the call and passed to showColoredButton in the
         // order whiteColor, alertColor.
         long alertColor = CymedorColor.Alert.getColor(composer, 6);
         long whiteColor = CymedorColor.White.getColor(composer, 6);
         ButtonComponents buttons = ButtonComponents.INSTANCE;
         buttons.showColoredButton(deleteLabel, buttonModifier, null, this.onConfirm, whiteColor, alertColor, composer, 0, 4);
         String cancelLabel = l3.e_2.f(composer, R.string.cancel);
         long cancelColor = CymedorColor.PrimaryActive.getColor(composer, 6);
         // The cancel button has no modifier argument, and its text color comes from
         // PrimaryActive.
         buttons.showCaptionButton(cancelLabel, null, this.onDismiss, cancelColor, composer, 0);
      } else {
         composer.H();
      }

      return q80.w_2.a;
   }
}
