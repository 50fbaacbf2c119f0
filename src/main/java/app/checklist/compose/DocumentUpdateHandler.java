/*
 * Handles a checked change for one checklist document: it wraps the callback, the state and the
 * new value in an AddressCardRenderer and asks the view model to update the document with that
 * value, handing it the renderer.
 */
package app.checklist.compose;

import app.functions.Function1;
import app.lang.Unit;
import app.ui7.MutableState;

import com.cymedor.android.muster.lib.models.checklist.ChecklistDocument;
import com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel;

public final class DocumentUpdateHandler implements Function1 {
    public final TaskListViewModel viewModel;
    /**
     * Fixed at construction; the caller must build a new handler to act on a different document.
     */
    public final ChecklistDocument document;
    public final Function1 callback;
    public final MutableState state;

    public DocumentUpdateHandler(TaskListViewModel viewModel, ChecklistDocument document, Function1 callback, MutableState state) {
        this.viewModel = viewModel;
        this.document = document;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        // A null argument fails on unboxing and a non-Boolean one on the cast, before the view
        // model is called.
        boolean checked = (Boolean) p0;
        AddressCardRenderer addressCardRenderer = new AddressCardRenderer(
                callback,
                state,
                checked
        );
        // The renderer is created before this call so the view model receives it together with the
        // checked value and the document.
        viewModel.updateDoc(
                checked,
                document,
                addressCardRenderer
        );
        return Unit.INSTANCE;
    }
}
