/*
 * Handles a category pick by storing the category's id on the shared view model and then
 * navigating to the checklist section screen with a ViewFactory(1) argument; ChecklistFooter
 * builds it as the category callback.
 */
package app.checklist;

import app.animation.ViewFactory;
import app.letter.LetterNavigationProvider;

import com.cymedor.android.muster.lib.models.checklist.DocumentCategory;
import com.cymedor.android.muster.lib.models.checklist.DocumentCategoryId;
import com.cymedor.android.muster.lib.navigation.MusterNavigator;
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel;

import functions.Function1;

import kotlin.Unit;

public final class CategorySelectHandler implements Function1 {

    public final MusterViewModel viewModel;
    public final LetterNavigationProvider navigator;

    public CategorySelectHandler(MusterViewModel viewModel, LetterNavigationProvider navigator) {
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p) {
        DocumentCategory category = (DocumentCategory) p;
        // A null argument fails here with NullPointerException before any state changes.
        category.getClass();
        // A category with a null id is ignored: nothing is stored and no navigation happens.
        if (category.getId() != null) {
            DocumentCategoryId categoryId = category.getId();
            this.viewModel.setSelectedCategoryId(categoryId);
            this.navigator.navigate(MusterNavigator.Screen.ChecklistSection, new ViewFactory(1));
        }

        return Unit.a;
    }

}
