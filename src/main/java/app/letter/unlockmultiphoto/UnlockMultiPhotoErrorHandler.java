/*
 * Reacts to an error in the current flow state. When the FlowState held by stateHolder has a
 * non-null error, it sets unlockFlag to true and then pushes an ErrorState with a null argument to
 * the view model. Otherwise it only returns q80.w_2.a.
 */
package app.letter.unlockmultiphoto;

import com.cymedor.android.core_library.interfaces.IViewModel;
import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoViewModel;

import app.ui7.j4_2;
import app.ui7.v1_2;

public final class UnlockMultiPhotoErrorHandler implements f90.a_2 {
   public final v1_2 unlockFlag;
   public final UnlockMultiPhotoViewModel viewModel;
   public final j4_2 stateHolder;

   public UnlockMultiPhotoErrorHandler(v1_2 unlockFlag, UnlockMultiPhotoViewModel viewModel, v1_2 stateHolder) {
      this.unlockFlag = unlockFlag;
      this.viewModel = viewModel;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      // The value must be an IViewModel.FlowState, or this cast throws ClassCastException.
      if (((IViewModel.FlowState) this.stateHolder.getValue()).error != null) {
         Boolean flag = Boolean.TRUE;
         this.unlockFlag.setValue(flag);
         IViewModel.UiState.ErrorState errorState = new IViewModel.UiState.ErrorState(null);
         this.viewModel.updateState(errorState);
      }

      return q80.w_2.a;
   }
}
