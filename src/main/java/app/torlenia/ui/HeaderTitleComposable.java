/*
 * Forwards the modifier, icon, title and subtitle to `ToggleSectionKt.showLabeledText`. It passes
 * `hm.a_2.f(1)` rather than the caller's changed value.
 */
package app.torlenia.ui;

public final class HeaderTitleComposable implements f90.p_2 {
   public final f2.j_2 modifier;
   public final s2.d_2 icon;
   public final String title;
   public final String subtitle;

   public HeaderTitleComposable(f2.j_2 modifier, s2.d_2 icon, String title, String subtitle, int changed) {
      this.modifier = modifier;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = hm.a_2.f(1);
      ToggleSectionKt.showLabeledText(this.modifier, this.icon, this.title, this.subtitle, composer, changed);
      return q80.w_2.a;
   }
}
