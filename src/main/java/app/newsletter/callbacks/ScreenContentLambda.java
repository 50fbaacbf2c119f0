/*
 * Holds every argument of NewsletterManagementKt.SubscriptionsList and, when invoked with a
 * composer, calls it again with those same values, so the list can be re-run on its own. The
 * padding, loaded state, selection set and the six callbacks are passed through unchanged.
 */
package app.newsletter.callbacks;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import java.util.Set;

import functions.Function1;
import functions.Function2;
import functions.Function3;
import layout.PaddingValues;
import recompose.ChangedFlags;
import app.ui7.Composer;
import unit.Unit;

public final class ScreenContentLambda implements Function2 {
    public final PaddingValues contentPadding;
    public final Function1 onEditClick;
    public final Function3 onHeaderAction;
    public final Function1 onSubscriptionClick;
    public final Function1 onPauseClick;
    public final Function1 onResumeClick;
    public final Function2 onRowAction;
    public final Set selectedIds;
    public final NewsletterManagementViewModel.UiState.UiStateLoaded uiState;
    /**
     * Changed flags captured from the original call; they are forwarded through
     * ChangedFlags.update with the lowest bit set, rather than taken from the invocation.
     */
    public final int value;

    public ScreenContentLambda(PaddingValues paddingValues, NewsletterManagementViewModel.UiState.UiStateLoaded loadedState, Set ids, Function1 selectCallback, Function1 pauseCallback, Function1 resumeCallback, Function1 editCallback, Function3 headerCallback, Function2 rowCallback, int value) {
        this.contentPadding = paddingValues;
        this.uiState = loadedState;
        this.selectedIds = ids;
        this.onSubscriptionClick = selectCallback;
        this.onPauseClick = pauseCallback;
        this.onResumeClick = resumeCallback;
        this.onEditClick = editCallback;
        this.onHeaderAction = headerCallback;
        this.onRowAction = rowCallback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The int unboxed just above throws if it is not an Integer and is otherwise ignored; only
        // the composer argument is cast and handed on. The arguments go out in capture order, and
        // the four Function1 callbacks share a type, so only their order tells them apart.
        NewsletterManagementKt.SubscriptionsList(this.contentPadding, this.uiState, this.selectedIds, this.onSubscriptionClick, this.onPauseClick, this.onResumeClick, this.onEditClick, this.onHeaderAction, this.onRowAction, (Composer) obj, ChangedFlags.update(this.value | 1));
        return Unit.INSTANCE;
    }
}
