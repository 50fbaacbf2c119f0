/*
 * Composable lambda that forwards its text, showImage, bold and modifier to JWPlayerComposable,
 * passing flags from hm.a_2.f(1) and ignoring the changed value.
 */
package app.news.ui;

public final class NewsTextBlock implements f90.p_2 {
   public final boolean bold;
   public final f2.j_2 modifier;
   public final boolean showImage;
   public final String text;

   /**
    * changed is taken but not stored; invoke computes its own flags.
    */
   public NewsTextBlock(String text, boolean showImage, boolean bold, f2.j_2 modifier, int changed) {
      this.text = text;
      this.showImage = showImage;
      this.bold = bold;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      q1.p_2 composerImpl = (q1.p_2)composer;
      ((Integer)changed).getClass();
      int updatedFlags = hm.a_2.f(1);
      JWPlayerComposableKt.JWPlayerComposable(this.text, this.showImage, this.bold, this.modifier, composerImpl, updatedFlags);
      return q80.w_2.a;
   }
}
