/*
 * Holds seven TorleNiaCard arguments plus two flag ints. On invoke it passes the seven arguments
 * to TorleNiaComposablesKt.TorleNiaCard in constructor order, then the composer, the updated
 * changedFlags and defaultFlags.
 */
package app.torlenia.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays TorleNiaCard with the captured arguments. invoke ignores its own int argument and
 * derives the flags from changedFlags instead.
 */
public final class ScreenContentWrapper
        implements Function2 {
    public final String title;
    public final List items;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final LocalDate date;
    public final Function1 onRetry;
    /**
     * The caller's flag value; invoke sets bit 0 on it before calling updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed to TorleNiaCard unchanged as its last argument.
     */
    public final int defaultFlags;

    public ScreenContentWrapper(final String title,
                                final List items,
                                final Function1 onItemClick,
                                final Function1 onSelect,
                                final Function0 onAction,
                                final LocalDate date,
                                final Function1 onRetry,
                                final int changedFlags,
                                final int defaultFlags) {
        this.title = title;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.date = date;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final q1.p_2 composer;
        final int n;
        composer = (q1.p_2) o1;
        n = (Integer) o2;
        // Example: a changedFlags of 48 becomes 49 before updateChangedFlags, while a value that
        // already has bit 0 set is unchanged by the OR.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);

        TorleNiaComposablesKt
           .TorleNiaCard(this.title,
                              this.items,
                              this.onItemClick,
                              this.onSelect,
                              this.onAction,
                              this.date,
                              this.onRetry,
                              composer,
                              updateChangedFlags,
                              this.defaultFlags);
        return Unit.INSTANCE;
    }
}
