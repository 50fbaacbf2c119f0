/*
 * Stateless lambda that draws the share label through s8_2.b. It passes the value of j1.q1_2.a()
 * and the default text colour. When the flag test on changed fails, it calls composer.H instead.
 */
package app.compose.screens2;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.s8_2;

public final class ShareButtonContent implements Function2 {
  public ShareButtonContent() {}

  public final Object invoke(Object obj, Object changedArg) {
    q1.p_2 composer = (q1.p_2) obj;
    int changed = (Integer) changedArg;

    if (composer.r(changed & 1, (changed & 3) != 2)) {
      s8_2.b(
          j1.q1_2.a(),
          l3.e_2.f(composer, R.string.weekly_updates_share),
          null,
          CymedorColor.TextDefault.getColor(composer, 6),
          composer,
          0,
          4);
    } else {
      composer.H();
    }
    return Unit.INSTANCE;
  }
}
