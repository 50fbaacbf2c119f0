/*
 * Renders the stored label and flag through `DeliveryInfoComposablesKt.LegendItem`. The incoming
 * changed argument is not used, and `hm.a_2.f(7)` is passed instead.
 */
package app.torlenia.ui;

public final class BooleanLabelComposable implements f90.p_2 {
   public final boolean flag;
   public final String label;

   public BooleanLabelComposable(int changed, String label, boolean flag) {
      this.flag = flag;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      q1.p_2 composer = (q1.p_2)composerArg;
      DeliveryInfoComposablesKt.LegendItem(hm.a_2.f(7), this.label, composer, this.flag);
      return q80.w_2.a;
   }
}
