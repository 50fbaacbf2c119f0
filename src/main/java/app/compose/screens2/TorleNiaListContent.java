/*
 * Fills the f0_2 scope with one header entry keyed "progress_header", followed by one entry per
 * WeeklyUpdate in state.updates. The header wraps a SubmitProfileButton built from the state and
 * date. Each row is rendered by WeeklyUpdateRowContent with the same state and the stored
 * callbacks. IndexedItemInvoker and ItemKeyProvider read the same updates list, so positions and
 * keys stay aligned.
 */
package app.compose.screens2;

import com.cymedor.android.torlenia.data.models.WeeklyUpdate;

import app.checkout.OrderCompleteLambda;

import app.torlenia.TorleNiaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.onboarding.screens.f0_2;

import java.time.LocalDate;
import java.util.List;

public final class TorleNiaListContent implements Function1 {
  public final TorleNiaState state;

  public final LocalDate date;

  public final Function1 onOpen;

  public final Function1 onShare;

  public final Function0 onBack;

  public TorleNiaListContent(
      TorleNiaState state,
      LocalDate date,
      Function1 onOpen,
      Function1 onShare,
      Function0 onBack) {
    this.state = state;
    this.date = date;
    this.onOpen = onOpen;
    this.onShare = onShare;
    this.onBack = onBack;
  }

  public final Object invoke(Object obj) {
    f0_2 lazyScope = (f0_2) obj;

    lazyScope.getClass();

    // state is read into a local once, so the header and the row content share the same
    // TorleNiaState reference.
    TorleNiaState stateRef = this.state;

    SubmitProfileButton progressContent = new SubmitProfileButton(stateRef, this.date);

    y1.h_2 header =
        new y1.h_2(1218654614, progressContent, true);

    // The header is added before the rows, so it comes first in the scope.
    f0_2.b(
        lazyScope,
        "progress_header",
        header,
        2);

    List<WeeklyUpdate> updates = stateRef.updates;

    // An OrderCompleteLambda of kind 1 is handed to IndexedItemInvoker together with the updates.
    OrderCompleteLambda keyFactory = new OrderCompleteLambda(1);

    // The size is read once at build time; an empty updates list passes 0 to lazyScope.c.
    int count = updates.size();

    TorleNiaListScreenKt.IndexedItemInvoker invoker =
        new TorleNiaListScreenKt.IndexedItemInvoker(keyFactory, updates);

    TorleNiaListScreenKt.ItemKeyProvider keyProvider =
        new TorleNiaListScreenKt.ItemKeyProvider(updates);

    TorleNiaListScreenKt.WeeklyUpdateRowContent itemContent =
        new TorleNiaListScreenKt.WeeklyUpdateRowContent(
            updates, stateRef, this.onOpen, this.onShare, this.onBack);

    y1.h_2 body =
        new y1.h_2(2039820996, itemContent, true);

    lazyScope.c(count, invoker, keyProvider, body);

    return Unit.INSTANCE;
  }
}
