/*
 * Renders a white button label whose text depends on `existingLetter`: `finish_letter` when it is
 * set, `write_letter` when it is null. A different group key goes with each label.
 */
package app.torlenia.ui;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.StyledTextKt;

public final class LetterButtonComposable implements f90.q_2 {
   public final String existingLetter;

   public LetterButtonComposable(String existingLetter) {
      this.existingLetter = existingLetter;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int dirty = ((Number)changedArg).intValue();
      // When `r` returns false, `H` is called and no text is drawn. The second argument is false
      // only when bits 16 and 1 of dirty read exactly 16, for example dirty 16 gives false and
      // dirty 17 gives true.
      if (!composer.r(dirty & 1, (dirty & 17) != 16)) {
         composer.H();
      } else {
         // Group key and label depend on whether a letter already exists
         int groupKey;
         int labelRes;
         // Only null selects `write_letter`; any non-null value picks `finish_letter`.
         if (this.existingLetter != null) {
            groupKey = -360934288;
            labelRes = com.cymedor.android.R.string.finish_letter;
         } else {
            groupKey = -360932881;
            labelRes = com.cymedor.android.R.string.write_letter;
         }

         String label = a0.g0_2.b(composer, groupKey, labelRes, composer);
         q3.d2_2 baseStyle = ((m1.hm_2)composer.D(m1.im_2.a)).m;
         u3.a0_2 fontWeight = u3.a0_2.j;
         // The style combines the `m` text style from the composer with White from `CymedorColor`
         // and weight `u3.a0_2.j`.
         q3.d2_2 style = q3.d2_2.a(baseStyle, CymedorColor.White.getColor(composer, 6), 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777210);
         StyledTextKt.StyledText(label, style, null, composer, 0);
      }

      return q80.w_2.a;
   }
}
