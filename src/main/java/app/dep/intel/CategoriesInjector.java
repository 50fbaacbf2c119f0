/*
 * Lets CategoriesActivityCallback inject a DepIntelCategoriesActivity.
 */
package app.dep.intel;

import com.cymedor.android.features.dep.DepIntelCategoriesActivity;

public interface CategoriesInjector {
    void injectCategories(DepIntelCategoriesActivity depIntelCategoriesActivity);
}
