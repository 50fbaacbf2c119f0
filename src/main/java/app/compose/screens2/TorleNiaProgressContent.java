/*
 * Calls TorleNiaListScreenKt.ErrorState with the stored onRetry and hm.a_2.f(1), ignoring
 * changedArg; the int constructor argument is not stored.
 */
package app.compose.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TorleNiaProgressContent implements Function2 {
  public final Function0 onRetry;

  public TorleNiaProgressContent(int unusedFlag, Function0 onRetry) {
    this.onRetry = onRetry;
  }

  public final Object invoke(Object obj, Object changedArg) {
    q1.p_2 composer = (q1.p_2) obj;

    int normalized = hm.a_2.f(1);

    TorleNiaListScreenKt.ErrorState(onRetry, composer, normalized);

    return Unit.INSTANCE;
  }
}
