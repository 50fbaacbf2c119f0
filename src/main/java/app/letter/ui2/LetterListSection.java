/*
 * Binds a request status, the letters and three callbacks, and on each invocation forwards them
 * with the composer to SentLetterHistoryScreenKt.SentLetterHistoryScreen.
 */
package app.letter.ui2;

import com.cymedor.android.common.data.network.NetRequestStatus;

import java.util.List;

public final class LetterListSection implements f90.p_2 {

    public final NetRequestStatus status;
    public final List letters;
    public final f90.l_2 onRetry;
    public final f90.l_2 onLoadMore;
    public final f90.l_2 onRefresh;

    public LetterListSection(NetRequestStatus netRequestStatus, List list, f90.l_2 function1, f90.l_2 function12, f90.l_2 function13, int i) {
        this.status = netRequestStatus;
        this.letters = list;
        this.onRetry = function1;
        this.onLoadMore = function12;
        this.onRefresh = function13;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = hm.a_2.f(1);
        // Arguments keep the constructor order: onRetry, onLoadMore, then onRefresh; the flag
        // value comes from hm.a_2.f(1), not from changedObj.
        SentLetterHistoryScreenKt.SentLetterHistoryScreen(this.status, this.letters, this.onRetry, this.onLoadMore, this.onRefresh, composer, changed);
        return q80.w_2.a;
    }

}
