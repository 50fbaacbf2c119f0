/*
 * Handles clicks on one category chip. It switches the chip's look to the opposite of the
 * category's current selection state, then reports the row index and category to the adapter's
 * listener. The chip view comes from the view holder captured when the listener was built.
 */
package app.dep.intel;

import android.view.View;

import com.cymedor.android.data.model.dep.intel.DepIntelCategory;
import com.cymedor.android.features.dep.DepCategoryAdapter;
import com.cymedor.android.views.SelectableChipView;

import kotlin.NoWhenBranchMatchedException;

public final class CategoryChipClickListener implements View.OnClickListener {
    public final DepCategoryAdapter.CategoryViewHolder holder;
    public final DepIntelCategory category;
    public final DepCategoryAdapter.OnCategoryClickListener listener;
    public final int position;

    public CategoryChipClickListener(DepCategoryAdapter.CategoryViewHolder categoryViewHolder, DepIntelCategory depIntelCategory, DepCategoryAdapter.OnCategoryClickListener onCategoryClickListener, int position) {
        this.holder = categoryViewHolder;
        this.category = depIntelCategory;
        this.listener = onCategoryClickListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DepIntelCategory depIntelCategory = this.category;
        // Read once here; this method changes only the chip's mode, never the category's own
        // selected flag.
        boolean isSelected = depIntelCategory.isSelected();
        SelectableChipView selectableChipView = this.holder.getChipView();
        SelectableChipView.Mode mode;
        // An unselected category yields SELECTED, and a selected one yields UNSELECTED.
        if (!isSelected) {
            mode = SelectableChipView.Mode.SELECTED;
        } else {
            if (!isSelected) {
                // Unreachable guard of an exhaustive branch.
                throw new NoWhenBranchMatchedException();
            }
            mode = SelectableChipView.Mode.UNSELECTED;
        }
        // The chip is switched before the listener runs, so the listener is called with the chip
        // already showing the new state.
        selectableChipView.setMode(mode);
        this.listener.onCategoryClick(this.position, depIntelCategory);
    }
}
