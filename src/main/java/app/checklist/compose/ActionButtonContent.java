/*
 * Stores the arguments of one TitleRow call so it can run later. invoke casts its first argument
 * to the composer and calls owner.TitleRow with the stored label, click action and flag values.
 */
package app.checklist.compose;

public final class ActionButtonContent implements f90.p_2 {
   public final ChecklistComposables owner;
   public final f90.a_2 onClick;
   public final String label;
   public final int changedFlags;
   public final int changedFlags2;

   public ActionButtonContent(ChecklistComposables owner, f90.a_2 onClick, String label, int changedFlags, int changedFlags2) {
      this.owner = owner;
      this.onClick = onClick;
      this.label = label;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      // Bit 0 of the stored flags is set before they are passed on, so a stored 6 arrives as 7.
      int flags = hm.a_2.f(this.changedFlags | 1);
      this.owner.TitleRow(this.label, this.onClick, flags, composer, this.changedFlags2);
      return q80.w_2.a;
   }
}
