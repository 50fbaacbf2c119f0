/*
 * Handles the categories screen's done button. It returns the view model's current category list
 * to the caller as a RESULT_OK result and then closes the screen.
 */
package app.dep.intel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cymedor.android.features.dep.DepIntelCategoriesActivity;

import java.util.ArrayList;

public final class CategoriesDoneClickListener implements View.OnClickListener {
    public final DepIntelCategoriesActivity activity;

    public CategoriesDoneClickListener(DepIntelCategoriesActivity depIntelCategoriesActivity) {
        this.activity = depIntelCategoriesActivity;
    }

    @Override
    public final void onClick(View view) {
        DepIntelCategoriesActivity depIntelCategoriesActivity = this.activity;
        Intent intent = new Intent();
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type. The key is "updated_dep_intel_categories", not the "dep_intel_categories" key
        // the list screen uses to send the categories in.
        intent.putParcelableArrayListExtra("updated_dep_intel_categories", new ArrayList<>(depIntelCategoriesActivity.getViewModel().getDepIntelCategories()));
        // The result is set before finish() so the caller receives it.
        depIntelCategoriesActivity.setResult(Activity.RESULT_OK, intent);
        depIntelCategoriesActivity.finish();
    }
}
