package app.dep.intel;

import android.content.Intent;
import android.view.View;

import com.cymedor.android.features.dep.DepIntelCategoriesActivity;
import com.cymedor.android.features.dep.DepIntelCategoriesViewModel;

import java.util.ArrayList;

/**
 * Returns the edited categories to the caller, then closes the screen.
 */
public final class CategoriesDoneClickListener implements View.OnClickListener {
    public final DepIntelCategoriesActivity activity;

    public CategoriesDoneClickListener(DepIntelCategoriesActivity depIntelCategoriesActivity) {
        this.activity = depIntelCategoriesActivity;
    }

    @Override
    public final void onClick(View view) {
        DepIntelCategoriesActivity depIntelCategoriesActivity = this.activity;
        Intent intent = new Intent();
        // The extra needs an ArrayList, so the list is copied. The caller must read this same key.
        intent.putParcelableArrayListExtra("updated_dep_intel_categories", new ArrayList<>(((DepIntelCategoriesViewModel) depIntelCategoriesActivity.getViewModel()).getDepIntelCategories()));
        // -1 is Activity.RESULT_OK, and it is set before finish() so the caller receives it.
        depIntelCategoriesActivity.setResult(-1, intent);
        depIntelCategoriesActivity.finish();
    }
}
