/*
 * Runs an owner.CompleteCheckmark call with the stored modifier.
 */
package app.checklist.compose;

public final class ToolbarContent implements f90.p_2 {
   public final ChecklistComposables owner;
   public final f2.j_2 modifier;

   public ToolbarContent(ChecklistComposables owner, f2.j_2 modifier, int changedFlags) {
      this.owner = owner;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      // The flag input is the constant 49, which is 48 with bit 0 set, not a stored value.
      int flags = hm.a_2.f(49);
      this.owner.CompleteCheckmark(this.modifier, composer, flags);
      return q80.w_2.a;
   }
}
