/*
 * Draws the document category screen by calling the static
 * DocumentCategoryComposables.DocumentCategoryScreen with the category id, the task list view
 * model and the action callback captured at construction. No owner instance is needed, unlike the
 * other content wrappers here.
 */
package app.checklist.compose;

import app.functions.Function0;
import app.functions.Function2;
import app.lang.Unit;
import app.recompose.ChangedFlags;
import app.ui7.Composer;

import com.cymedor.android.muster.lib.models.checklist.DocumentCategoryId;
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel;

public final class DocumentCategoryContent implements Function2 {
    public final DocumentCategoryId categoryId;
    public final TaskListViewModel viewModel;
    public final Function0 onAction;

    /**
     * The flags argument is dropped; only the id, the view model and the callback are kept.
     */
    public DocumentCategoryContent(DocumentCategoryId categoryId, TaskListViewModel viewModel, Function0 onAction, int flags) {
        this.categoryId = categoryId;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The caller's Integer is null-checked but unused; a fixed mask passed through
        // updateChangedFlags goes to DocumentCategoryScreen instead.
        int changed = ChangedFlags.updateChangedFlags(1);
        DocumentCategoryComposables.DocumentCategoryScreen(
                categoryId,
                viewModel,
                onAction,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
