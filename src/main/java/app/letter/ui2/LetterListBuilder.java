/*
 * Fills a lazy list from a request status and a letter list: an error status gives a single retry
 * item, an empty list that is not refreshing gives the empty state, and otherwise a header is
 * followed by one item per letter. A loading footer is appended after any of these whenever
 * isRefreshing is true.
 */
package app.letter.ui2;

import com.cymedor.android.common.data.network.NetRequestStatus;

import java.util.List;

public final class LetterListBuilder implements f90.l_2 {

    public final NetRequestStatus status;
    public final List letters;
    public final boolean isRefreshing;
    public final f90.l_2 onLoadMore;
    public final f90.l_2 onRetry;

    public LetterListBuilder(NetRequestStatus netRequestStatus, List list, boolean z, f90.l_2 function1, f90.l_2 function12) {
        this.status = netRequestStatus;
        this.letters = list;
        this.isRefreshing = z;
        this.onLoadMore = function1;
        this.onRetry = function12;
    }

    @Override
    public final Object invoke(Object listScopeObj) {
        l0.f0_2 lazyListScope = (l0.f0_2) listScopeObj;
        NetRequestStatus netRequestStatus = this.status;
        boolean isError = netRequestStatus instanceof NetRequestStatus.Error;
        boolean refreshing = this.isRefreshing;
        // The error check comes first, so an error status hides the letters even when the list is
        // not empty.
        if (isError) {
            RetryButtonContentHolder errorContent = new RetryButtonContentHolder(netRequestStatus);
            l0.f0_2.b(lazyListScope, null, new y1.h_2(1481381028, errorContent, true), 3);
        } else {
            List list = this.letters;
            if (list.isEmpty() && !refreshing) {
                l0.f0_2.b(lazyListScope, null, LetterLambdasThree.emptyState, 3);
            } else {
                l0.f0_2.b(lazyListScope, null, LetterLambdasThree.header, 3);
                LetterIdSelector letterIdSelector = new LetterIdSelector(0);
                int size = list.size();
                SentLetterIndexedItemHandler itemKeys = new SentLetterIndexedItemHandler(letterIdSelector, list);
                SentLetterIndexProbe itemTypes = new SentLetterIndexProbe(list);
                SentLetterItemRowContent itemContent = new SentLetterItemRowContent(list, this.onLoadMore, this.onRetry);
                // Size, keys, types and content all come from the same list, so count and lookups
                // agree. Example: an empty list while refreshing yields header, zero items, then
                // the footer.
                lazyListScope.c(size, itemKeys, itemTypes, new y1.h_2(2039820996, itemContent, true));
            }
        }
        if (refreshing) {
            l0.f0_2.b(lazyListScope, null, LetterLambdasThree.loadingFooter, 3);
        }
        return q80.w_2.a;
    }

}
