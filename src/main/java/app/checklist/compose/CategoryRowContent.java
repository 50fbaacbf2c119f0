/*
 * Renders one category as a progress row in a per-item list. invoke reads the category's name,
 * finished flag and completed and total counts, and sets the row height to the dp_70 dimension. It
 * then wires in a click action that hands this category to the stored callback.
 */
package app.checklist.compose;

import com.cymedor.android.R;
import com.cymedor.android.muster.lib.models.checklist.DocumentCategory;

public final class CategoryRowContent implements f90.q_2 {
   public final f90.l_2 onCategoryClick;

   public CategoryRowContent(f90.l_2 onCategoryClick) {
      this.onCategoryClick = onCategoryClick;
   }

   @Override
   public final Object invoke(Object categoryArg, Object composerArg, Object changedArg) {
      DocumentCategory category = (DocumentCategory) categoryArg;
      q1.p_2 composer = (q1.p_2) composerArg;
      String name = category.getName();
      // A null name is shown as an empty string, so CategoryProgressRow always gets a non-null
      // title.
      String title = name == null ? "" : name;
      boolean finished = category.isFinished();
      int completed = category.getCompleted();
      int total = category.getTotal();
      float height = l3.c_2.b(composer, R.dimen.dp_70);
      f2.j_2 modifier = androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, height);
      f90.l_2 onClick = this.onCategoryClick;
      // The click action is re-created only when the callback or the category changed
      boolean changed = composer.N(onClick) | composer.B(category);
      Object clickAction = composer.z();
      if (changed || clickAction == q1.p_2.a_2.a) {
         clickAction = new CategoryClickAction(onClick, category);
         composer.s(clickAction);
      }

      // This row passes the category's real completed and total counts, and both trailing flag
      // values are 0.
      SeeAllChecklistItemsKt.CategoryProgressRow(modifier, title, completed, total, finished, (f90.a_2) clickAction, composer, 0, 0);
      return q80.w_2.a;
   }
}
