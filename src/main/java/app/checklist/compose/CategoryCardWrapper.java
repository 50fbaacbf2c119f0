package app.checklist.compose;

/**
 * Stores the arguments of one CategoryProgressRow call so it can run later: the modifier, the
 * text, the completed and total counts, the finished flag and the click action. The call is made
 * with the composer that invoke receives.
 */
public final class CategoryCardWrapper implements f90.p_2 {
   public final f2.j_2 modifier;
   public final String text;
   public final int count;
   public final int total;
   public final boolean finished;
   public final f90.a_2 onClick;
   public final int changedFlags;

   public CategoryCardWrapper(f2.j_2 modifier, String text, int count, int total, boolean finished, f90.a_2 onClick, int flags, int changedFlags) {
      this.modifier = modifier;
      this.text = text;
      this.count = count;
      this.total = total;
      this.finished = finished;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2) composerArg;
      // The first flag value is always derived from the constant 1. The last argument forwards the
      // stored changedFlags.
      int flags = hm.a_2.f(1);
      SeeAllChecklistItemsKt.CategoryProgressRow(this.modifier, this.text, this.count, this.total, this.finished, this.onClick, composer, flags, this.changedFlags);
      return q80.w_2.a;
   }
}
