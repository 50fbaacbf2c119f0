/*
 * Parameterless callback whose result depends on a kind code fixed at construction.
 */
package app.checklist2;

import com.cymedor.android.muster.lib.screens.checklist.viewmodel.MusterViewModel;

public final class ChecklistProvider implements f90.a_2 {
   public final int kind;

   public ChecklistProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      // Only kind 0 asks MusterViewModel whether the done-command FTUX flag is set; every other
      // kind, negatives included, returns q80.w_2.a.
      switch(this.kind) {
      default:
         return q80.w_2.a;
      case 0:
         return MusterViewModel.isDoneCommandFtuxSet();
      }
   }
}
