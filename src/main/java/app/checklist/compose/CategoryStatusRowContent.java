/*
 * Renders one category as a row that shows only its name and finished state. The click action is a
 * ClickCallback built from the stored callback, the category and the number 1.
 */
package app.checklist.compose;

import com.cymedor.android.R;
import com.cymedor.android.muster.lib.models.checklist.DocumentCategory;

import app.datepicker.ClickCallback;

public final class CategoryStatusRowContent implements f90.q_2 {
   public final f90.l_2 onCategoryClick;

   public CategoryStatusRowContent(f90.l_2 onCategoryClick) {
      this.onCategoryClick = onCategoryClick;
   }

   @Override
   public final Object invoke(Object categoryArg, Object composerArg, Object changedArg) {
      DocumentCategory category = (DocumentCategory) categoryArg;
      q1.p_2 composer = (q1.p_2) composerArg;
      String name = category.getName();
      // A null name falls back to an empty string.
      String title = name == null ? "" : name;
      boolean finished = category.isFinished();
      float height = l3.c_2.b(composer, R.dimen.dp_70);
      f2.j_2 modifier = androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, height);
      f90.l_2 onClick = this.onCategoryClick;
      // The click action is re-created only when the callback or the category changed
      boolean changed = composer.N(onClick) | composer.B(category);
      Object clickAction = composer.z();
      if (changed || clickAction == q1.p_2.a_2.a) {
         clickAction = new ClickCallback(onClick, category, 1);
         composer.s(clickAction);
      }

      // Completed and total are both passed as 0 here. The last flag value is 12, where
      // CategoryRowContent passes 0.
      SeeAllChecklistItemsKt.CategoryProgressRow(modifier, title, 0, 0, finished, (f90.a_2) clickAction, composer, 0, 12);
      return q80.w_2.a;
   }
}
