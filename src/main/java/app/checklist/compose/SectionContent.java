/*
 * Runs an owner.BackButton call with the stored modifier and click action.
 */
package app.checklist.compose;

public final class SectionContent implements f90.p_2 {
   public final ChecklistComposables owner;
   public final f90.a_2 onClick;
   public final f2.j_2 modifier;
   public final int changedFlags;

   public SectionContent(ChecklistComposables owner, f90.a_2 onClick, f2.j_2 modifier, int changedFlags) {
      this.owner = owner;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      // Bit 0 of the stored flags is set before the call, so 4 is passed as 5. The flags go first
      // in BackButton's argument order.
      int flags = hm.a_2.f(this.changedFlags | 1);
      this.owner.BackButton(flags, this.modifier, this.onClick, composer);
      return q80.w_2.a;
   }
}
