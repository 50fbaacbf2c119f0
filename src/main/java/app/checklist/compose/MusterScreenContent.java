/*
 * Runs a SeeAllChecklistItems call with the stored MusterViewModel, back action and item-click
 * callback.
 */
package app.checklist.compose;

import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel;

public final class MusterScreenContent implements f90.p_2 {
   public final MusterViewModel viewModel;
   public final f90.a_2 onBack;
   public final f90.l_2 onItemClick;

   public MusterScreenContent(MusterViewModel viewModel, f90.a_2 onBack, f90.l_2 onItemClick, int changedFlags) {
      this.viewModel = viewModel;
      this.onBack = onBack;
      this.onItemClick = onItemClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      // The flag value comes from the constant 1 on every call, not from a stored number.
      int flags = hm.a_2.f(1);
      SeeAllChecklistItemsKt.SeeAllChecklistItems(this.viewModel, this.onBack, this.onItemClick, composer, flags);
      return q80.w_2.a;
   }
}
