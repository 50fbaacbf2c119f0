/*
 * Captures the arguments of TorleNiaListScreenKt.TorleNiaScreen at construction and passes them
 * again on every invoke. A composer can therefore call the screen again without the caller
 * rebuilding its inputs. Nothing is recomputed between calls, so each invoke hands over the same
 * stored references.
 */
package app.compose.screens2;

import com.cymedor.android.common.data.network.NetRequestStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.LocalDate;

/**
 * Re-invokes TorleNiaScreen with the stored arguments; changedArg is ignored and the flags
 * are always hm.a_2.f(1).
 */
public final class TorleNiaErrorContent implements Function2 {
  public final NetRequestStatus status;

  public final boolean isRefreshing;

  public final Function0 onRetry;

  public final Function1 onOpen;

  public final Function1 onShare;

  public final Function0 onBack;

  public final Function0 onSendLetter;

  public final Function0 onRefresh;

  public final f2.j_2 modifier;

  public final LocalDate date;

  /**
   * The values arrive in the same order that TorleNiaScreen receives them; the trailing int is
   * accepted but not stored, so it has no effect on later calls.
   */
  public TorleNiaErrorContent(
      NetRequestStatus status,
      boolean isRefreshing,
      Function0 onRetry,
      Function1 onOpen,
      Function1 onShare,
      Function0 onBack,
      Function0 onSendLetter,
      Function0 onRefresh,
      f2.j_2 modifier,
      LocalDate date,
      int unusedFlag) {
    this.status = status;
    this.isRefreshing = isRefreshing;
    this.onRetry = onRetry;
    this.onOpen = onOpen;
    this.onShare = onShare;
    this.onBack = onBack;
    this.onSendLetter = onSendLetter;
    this.onRefresh = onRefresh;
    this.modifier = modifier;
    this.date = date;
  }

  /**
   * status, isRefreshing and the callbacks reach TorleNiaScreen in the same order they are
   * stored.
   */
  public final Object invoke(Object obj, Object changedArg) {
    q1.p_2 composer = (q1.p_2) obj;

    int normalized = hm.a_2.f(1);

    // modifier and date come after the callbacks, and composer and the computed flags come last.
    TorleNiaListScreenKt.TorleNiaScreen(
        status,
        isRefreshing,
        onRetry,
        onOpen,
        onShare,
        onBack,
        onSendLetter,
        onRefresh,
        modifier,
        date,
        composer,
        normalized);

    return Unit.INSTANCE;
  }
}
