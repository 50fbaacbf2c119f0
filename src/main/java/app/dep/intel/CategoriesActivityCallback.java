/*
 * Runs when the owning activity's context-available listener fires. The first time only, it passes
 * the activity as a DepIntelCategoriesActivity to the CategoriesInjector returned by s().
 */
package app.dep.intel;

import com.cymedor.android.features.dep.DepIntelCategoriesActivity;

public final class CategoriesActivityCallback implements h.b_2 {
    public final InjectingCategoriesActivity owner;

    public CategoriesActivityCallback(InjectingCategoriesActivity injectingCategoriesActivity) {
        this.owner = injectingCategoriesActivity;
    }

    @Override
    public final void a(e.n_2 source) {
        InjectingCategoriesActivity activity = this.owner;
        if (activity.injected) {
            return;
        }
        // The flag flips first, so every further call does nothing.
        activity.injected = true;
        ((CategoriesInjector) activity.s()).injectCategories((DepIntelCategoriesActivity) activity);
    }
}
