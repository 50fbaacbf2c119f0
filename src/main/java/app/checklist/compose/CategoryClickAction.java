/*
 * A zero-argument action that ties one DocumentCategory to a one-argument selection callback, so a
 * row can fire it without knowing its category.
 */
package app.checklist.compose;

import com.cymedor.android.muster.lib.models.checklist.DocumentCategory;

/**
 * Passes the captured document category to the selection callback.
 */
public final class CategoryClickAction implements f90.a_2 {
   public final f90.l_2 onCategorySelected;
   public final DocumentCategory category;

   public CategoryClickAction(f90.l_2 onCategorySelected, DocumentCategory category) {
      this.onCategorySelected = onCategorySelected;
      this.category = category;
   }

   @Override
   public final Object invoke() {
      // The callback's result is dropped, and q80.w_2.a is returned.
      this.onCategorySelected.invoke(this.category);
      return q80.w_2.a;
   }
}
