/*
 * Stores the arguments of one owner.SearchInput call and runs it when invoked. The text-change
 * callback, label, action and enabled flag are passed unchanged, along with two flag values.
 */
package app.checklist.compose;

public final class ChecklistItemContent implements f90.p_2 {
   public final ChecklistComponents owner;
   public final f90.l_2 onTextChange;
   public final String label;
   public final f90.a_2 onAction;
   public final boolean enabled;
   public final int changedFlags;
   public final int changedFlags2;

   public ChecklistItemContent(ChecklistComponents owner, f90.l_2 onTextChange, String label, f90.a_2 onAction, boolean enabled, int changedFlags, int changedFlags2) {
      this.owner = owner;
      this.onTextChange = onTextChange;
      this.label = label;
      this.onAction = onAction;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      // Only the first stored flag value has bit 0 set; changedFlags2 goes through as stored. For
      // example, 4 and 2 become 5 and 2.
      int flags = hm.a_2.f(this.changedFlags | 1);
      this.owner.SearchInput(this.onTextChange, this.label, this.onAction, this.enabled, composer, flags, this.changedFlags2);
      return q80.w_2.a;
   }
}
