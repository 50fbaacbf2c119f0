/*
 * Runs an owner.ChecklistPanel call with the stored click action and enabled flag, using the
 * composer from invoke's first argument.
 */
package app.checklist.compose;

public final class HeaderContent implements f90.p_2 {
   public final ChecklistComponents owner;
   public final f90.a_2 onClick;
   public final boolean enabled;
   public final int changedFlags;

   public HeaderContent(ChecklistComponents owner, f90.a_2 onClick, boolean enabled, int changedFlags) {
      this.owner = owner;
      this.onClick = onClick;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      // Bit 0 is set before the call, so 8 becomes 9. The flag value goes first in
      // ChecklistPanel's argument order and the enabled flag goes last.
      int flags = hm.a_2.f(this.changedFlags | 1);
      this.owner.ChecklistPanel(flags, this.onClick, composer, this.enabled);
      return q80.w_2.a;
   }
}
