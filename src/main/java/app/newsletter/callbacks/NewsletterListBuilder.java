/*
 * Fills a lazy list with up to three sections: active, paused and history. Each section is a
 * fixed-key header item followed by one item per subscription. An expand-history button is
 * appended under history when more history exists and it is not yet expanded. Active and paused
 * rows share the same click callbacks and selection set, while history rows get only their list.
 * Active and paused come from the loaded ui state; history comes from the list passed to the
 * constructor.
 */
package app.newsletter.callbacks;

import com.cymedor.android.common.letter.ValueMapFunction;
import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.features.newsletter.management.ManagementScreens;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt.IndexedListGetterM;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt.IndexedListGetterP;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt.IndexedListGetterS;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt.IndexedListMapperL;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt.IndexedListMapperO;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt.IndexedListMapperR;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt.SubscriptionItemContentN;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt.SubscriptionRowContentQ;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt.SubscriptionRowContentT;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;

import java.util.List;
import java.util.Set;

import app.compose.util.ComposableHost;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import keys.KeyMapper;
import lazylist.LayerUpdateRef;
import app.compose4.SubscriptionIdMapper;
import app.ui7.MutableState;
import unit.Unit;

public final class NewsletterListBuilder implements Function1 {

    /**
     * Read each time the list is built; while it holds true, the expand button is left out.
     */
    public final MutableState expandedState;

    /**
     * History rows to show, taken from the caller rather than from uiState.
     */
    public final List historySubscriptions;

    /**
     * Matters only when history is non-empty; together with a false expandedState, it adds the
     * expand button.
     */
    public final boolean hasMoreHistory;

    public final Function1 onEditClick;

    public final Function3 onHeaderAction;

    public final Set selectedIds;

    public final Function1 onPauseClick;

    public final Function1 onResumeClick;

    public final Function2 onRowAction;

    public final Function1 onSubscriptionClick;

    public final NewsletterManagementViewModel.UiState.UiStateLoaded uiState;

    public NewsletterListBuilder(NewsletterManagementViewModel.UiState.UiStateLoaded uiStateLoaded, List list, boolean hasMoreHistory, Function1 function1, Set set, Function1 function12, Function1 function13, Function1 function14, Function3 function3, Function2 function2, MutableState mutableState) {
        this.uiState = uiStateLoaded;
        this.historySubscriptions = list;
        this.hasMoreHistory = hasMoreHistory;
        this.onSubscriptionClick = function1;
        this.selectedIds = set;
        this.onPauseClick = function12;
        this.onResumeClick = function13;
        this.onEditClick = function14;
        this.onHeaderAction = function3;
        this.onRowAction = function2;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerUpdateRef listScope = (LayerUpdateRef) obj;
        NewsletterManagementViewModel.UiState.UiStateLoaded uiStateLoaded = this.uiState;
        List<Subscription> list = uiStateLoaded.active;
        List<Subscription> list2 = this.historySubscriptions;
        List<Subscription> list3 = uiStateLoaded.paused;
        // An empty section adds nothing, header included, so a header never appears without rows
        // beneath it.
        if (!list.isEmpty()) {
            LayerUpdateRef.item(listScope, "active_header", ManagementScreens.activeHeaderContent, 2);
            final List<Subscription> list4 = this.uiState.active;
            final KeyMapper keyMapper = new KeyMapper(2);
            // items receives the row count, two per-index helpers over the same list, and a
            // content host that builds each row from the shared callbacks and selection set.
            listScope.items(list4.size(), new IndexedListMapperO(keyMapper, list4), new IndexedListGetterP(list4), new ComposableHost(802480018, new SubscriptionRowContentQ(list4, this.onSubscriptionClick, this.selectedIds, this.onPauseClick, this.onResumeClick, this.onEditClick, this.onHeaderAction, this.onRowAction), true));
        }
        if (!list3.isEmpty()) {
            LayerUpdateRef.item(listScope, "paused_header", ManagementScreens.pausedHeaderContent, 2);
            final List<Subscription> list5 = list3;
            final SubscriptionIdMapper subscriptionIdMapper = new SubscriptionIdMapper(1);
            listScope.items(list5.size(), new IndexedListMapperR(subscriptionIdMapper, list5), new IndexedListGetterS(list5), new ComposableHost(802480018, new SubscriptionRowContentT(list5, this.onSubscriptionClick, this.selectedIds, this.onPauseClick, this.onResumeClick, this.onEditClick, this.onHeaderAction, this.onRowAction), true));
        }
        final List<Subscription> list6 = list2;
        if (!list6.isEmpty()) {
            LayerUpdateRef.item(listScope, "history_header", ManagementScreens.historyHeaderContent, 2);
            final ValueMapFunction valueMapFunction = new ValueMapFunction(3);
            listScope.items(list6.size(), new IndexedListMapperL(valueMapFunction, list6), new IndexedListGetterM(list6), new ComposableHost(802480018, new SubscriptionItemContentN(list6), true));
            // Worked case: two active, no paused, three history, hasMoreHistory true and
            // expandedState false gives active_header, two rows, history_header, three rows and
            // expand_history, eight items in all. With expandedState true, the last item is
            // dropped and seven remain.
            if (this.hasMoreHistory) {
                MutableState mutableState = this.expandedState;
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    // The button is given the same state object this check reads, so both work on
                    // one flag.
                    LayerUpdateRef.item(listScope, "expand_history", new ComposableHost(-634464332, new ExpandHistoryButtonLambda(mutableState), true), 2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
