/*
 * Renders the stored newsletter category with its modifier through
 * `NewsletterDashboardUi.CadenceChip`. It passes `hm.a_2.f(1)`, not the caller's changed value.
 */
package app.torlenia.ui;

import com.cymedor.android.store.data.models.NewsletterCategory;

public final class NewsletterCategoryComposable implements f90.p_2 {
   public final NewsletterCategory category;
   public final f2.j_2 modifier;

   public NewsletterCategoryComposable(NewsletterCategory category, f2.j_2 modifier, int changed) {
      this.category = category;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = hm.a_2.f(1);
      NewsletterDashboardUi.CadenceChip(this.category, this.modifier, composer, changed);
      return q80.w_2.a;
   }
}
