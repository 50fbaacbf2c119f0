/*
 * Links a confirm button to TaskListViewModel.deleteDoc. invoke unboxes the stored id and passes
 * it on with a DeleteDocCallback built from the result callback and the dialog state.
 */
package app.checklist.compose;

import com.cymedor.android.muster.lib.screens.checklist.viewmodel.TaskListViewModel;

import app.ui7.v1_2;

/**
 * Submits the delete request for the captured document id.
 */
public final class DeleteDocAction implements f90.a_2 {
   public final TaskListViewModel viewModel;
   public final Long docId;
   public final f90.l_2 onResult;
   public final v1_2 dialogState;

   public DeleteDocAction(TaskListViewModel viewModel, Long docId, f90.l_2 onResult, v1_2 dialogState) {
      this.viewModel = viewModel;
      this.docId = docId;
      this.onResult = onResult;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke() {
      // Unboxing a null docId throws NullPointerException here, so this action needs a non-null
      // id.
      long id = this.docId;
      DeleteDocCallback callback = new DeleteDocCallback(0, this.onResult, this.dialogState);
      this.viewModel.deleteDoc(id, callback);
      return q80.w_2.a;
   }
}
