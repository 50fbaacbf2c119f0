/*
 * Passes CtaType.titleContent to h0_2.b together with two remembered lambdas. One is a
 * TorleNiaActionButtonContent for headerSlot, and the other a TorleNiaLabelsContent holding
 * bodySlot and footerSlot. The colors value comes from bm_2.b over cm_2.c(composer) with d0_2.k.
 * When the changed flags fail composer.r, nothing is built and composer.H is called.
 */
package app.compose.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui6.bm_2;
import app.ui6.cm_2;
import app.ui6.h0_2;

import m2.d0_2;

public final class TorleNiaScaffoldContent implements Function2 {
  public final Function0 headerSlot;
  public final Function0 bodySlot;
  public final Function0 footerSlot;

  public TorleNiaScaffoldContent(
      Function0 headerSlot, Function0 bodySlot, Function0 footerSlot) {
    this.headerSlot = headerSlot;
    this.bodySlot = bodySlot;
    this.footerSlot = footerSlot;
  }

  public final Object invoke(Object obj, Object changedArg) {
    q1.p_2 composer = (q1.p_2) obj;
    int changed = (Integer) changedArg;

    if (composer.r(changed & 1, (changed & 3) != 2)) {
      y1.h_2 headerComposable =
          y1.i_2.c(1602832013, new TorleNiaActionButtonContent(headerSlot), composer);

      // bodySlot and footerSlot become the first and second actions of TorleNiaLabelsContent, in
      // that order.
      y1.h_2 body =
          y1.i_2.c(-1280715516, new TorleNiaLabelsContent(bodySlot, footerSlot), composer);

      bm_2 colors =
          bm_2.b(cm_2.c(composer), d0_2.k, 0L, 62);

      h0_2.b(
          CtaType.titleContent,
          null,
          headerComposable,
          body,
          0.0f,
          null,
          colors,
          composer,
          3462,
          178);
    } else {
      composer.H();
    }
    return Unit.INSTANCE;
  }
}
