/*
 * Shows a list of items with two action callbacks through `AlertBannerKt.showItemList`. The
 * changed value from the caller is dropped and `hm.a_2.f(1)` is passed.
 */
package app.torlenia.ui;

import java.util.ArrayList;

public final class ListScreenContent implements f90.p_2 {
   public final ArrayList items;
   public final f90.l_2 onFirstAction;
   public final f90.l_2 onSecondAction;

   public ListScreenContent(ArrayList items, f90.l_2 onFirstAction, f90.l_2 onSecondAction, int changed) {
      this.items = items;
      this.onFirstAction = onFirstAction;
      this.onSecondAction = onSecondAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      int changed = hm.a_2.f(1);
      AlertBannerKt.showItemList(this.items, this.onFirstAction, this.onSecondAction, composer, changed);
      return q80.w_2.a;
   }
}
