package app.checklist.compose;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import app.ui7.v1_2;

/**
 * Kind 0 resets the held state to null; any other kind navigates to the edit-name destination.
 */
public final class ResetOrEditNameAction implements f90.a_2 {
   public final int kind;
   public final Object target;

   /**
    * target must match kind: a state holder for 0, an e9.f0_2 otherwise. A mismatch throws
    * ClassCastException.
    */
   public ResetOrEditNameAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((v1_2) this.target).setValue(null);
            return q80.w_2.a;
         default:
            // Navigates to the EditName destination. Any non-zero kind takes this branch.
            e9.f0_2.g((e9.f0_2) this.target, ElraDorDestinations.EditName.INSTANCE, null, 6);
            return q80.w_2.a;
      }
   }
}
