/*
 * Closes a dialog by setting the shared state to false and then notifying the dismiss callback.
 */
package app.checklist.compose;

import app.ui7.v1_2;

public final class DismissAction implements f90.a_2 {
   public final v1_2 state;
   public final f90.a_2 onDismiss;

   public DismissAction(f90.a_2 onDismiss, v1_2 state) {
      this.state = state;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke() {
      Boolean hidden = Boolean.FALSE;
      // The state changes before onDismiss runs, so the callback already sees false.
      this.state.setValue(hidden);
      this.onDismiss.invoke();
      return q80.w_2.a;
   }
}
