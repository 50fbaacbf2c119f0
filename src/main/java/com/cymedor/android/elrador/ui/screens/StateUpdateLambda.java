/*
 * One-argument callback. Variant 0 writes the given Boolean into the captured q1.v1_2. Any other
 * variant calls d3.x1_2.a_2.s with the argument, the captured object and two zeros.
 */
package com.cymedor.android.elrador.ui.screens;

public final class StateUpdateLambda implements f90.l_2 {
  public final Object $onLoadMore;
  public final int variant;

  public StateUpdateLambda(Object obj, int i) {
    this.variant = i;
    this.$onLoadMore = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.variant;
    Object target = this.$onLoadMore;
    switch (i) {
      case 0:
        ((q1.v1_2) target).setValue(
            Boolean.valueOf(((Boolean) obj).booleanValue()));
        return q80.w_2.a;
      default:
        d3.x1_2.a_2.s((d3.x1_2.a_2) obj, (d3.x1_2) target, 0, 0);
        return q80.w_2.a;
    }
  }
}
