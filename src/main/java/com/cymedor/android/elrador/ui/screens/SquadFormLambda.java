/*
 * Callback that passes its captured dismiss, confirm and select callbacks and text, with the
 * composer it receives, to ElraDorHostKt.showElraDorScreen.
 */
package com.cymedor.android.elrador.ui.screens;

public final class SquadFormLambda implements f90.p_2 {
  public final String $text;
  public final f90.l_2 $onSelect;
  public final f90.a_2 $onConfirm;
  public final f90.a_2 $onDismiss;

  public SquadFormLambda(
      int i, f90.a_2 function0, f90.a_2 function02, f90.l_2 function1, String str) {
    this.$text = str;
    this.$onSelect = function1;
    this.$onDismiss = function0;
    this.$onConfirm = function02;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    invoke((q1.p_2) obj, ((Number) obj2).intValue());
    return q80.w_2.a;
  }

  public final void invoke(q1.p_2 composer, int i) {
    // The flags value is always hm.a_2.f(1), whatever int was passed to invoke.
    ElraDorHostKt.showElraDorScreen(
        hm.a_2.f(1), this.$onDismiss, this.$onConfirm, this.$onSelect, this.$text, composer);
  }
}
