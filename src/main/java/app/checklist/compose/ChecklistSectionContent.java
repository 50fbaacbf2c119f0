/*
 * Runs an owner.ConfirmationDialog call with three stored zero-argument actions, in the order
 * primary, secondary, tertiary, plus one flag value.
 */
package app.checklist.compose;

public final class ChecklistSectionContent implements f90.p_2 {
   public final ChecklistComponents owner;
   public final f90.a_2 primaryAction;
   public final f90.a_2 secondaryAction;
   public final f90.a_2 tertiaryAction;
   public final int changedFlags;

   public ChecklistSectionContent(ChecklistComponents owner, f90.a_2 primaryAction, f90.a_2 secondaryAction, f90.a_2 tertiaryAction, int changedFlags) {
      this.owner = owner;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.tertiaryAction = tertiaryAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      // The stored flags are passed with bit 0 set, so 0 becomes 1 and 2 becomes 3.
      int flags = hm.a_2.f(this.changedFlags | 1);
      this.owner.ConfirmationDialog(this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, flags);
      return q80.w_2.a;
   }
}
