/*
 * Pager page content for the letter history tabs: the page index picks the screen to compose. The
 * Sent page shows SentLetterHistoryScreen with the request status, the letter list and the
 * callbacks; the Replied page shows the empty-replies screen wired to onReplied; any other index
 * composes an empty group. Each case starts and ends its own replace group, so the group structure
 * stays balanced whichever page is shown.
 */
package app.letter.ui2;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.features.letter.history.composables.LetterHistoryTabItem;

import app.lang.Unit;
import app.pager.PagerScope;
import app.ui7.Composer;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function4;

import java.util.List;

public final class LetterHistoryTabContent implements Function4 {
    public final NetRequestStatus status;
    public final List letters;
    public final Function1 onLetterClick;
    public final Function1 onSend;
    public final Function1 onReply;
    public final Function0 onReplied;

    public LetterHistoryTabContent(NetRequestStatus netRequestStatus, List list, Function1 function1, Function1 function12, Function1 function13, Function0 function0) {
        this.status = netRequestStatus;
        this.letters = list;
        this.onLetterClick = function1;
        this.onSend = function12;
        this.onReply = function13;
        this.onReplied = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        // The second argument is the page index, compared with LetterHistoryTabItem ordinals, so
        // reordering that enum changes which page shows which screen.
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        pagerScope.getClass();
        if (intValue == LetterHistoryTabItem.Sent.ordinal()) {
            composer.startReplaceGroup(-1299271068);
            // onSend is wrapped in an EvdadexEventHandler with kind 0, remembered and rebuilt only
            // when onSend changes, so the sent screen gets the same callback object across
            // recompositions.
            boolean changed = composer.changed(this.onSend);
            Object sendHandler = composer.rememberedValue();
            if (changed || sendHandler == Composer.Companion.Empty) {
                sendHandler = new EvdadexEventHandler(this.onSend, 0);
                composer.updateRememberedValue(sendHandler);
            }
            SentLetterHistoryScreenKt.SentLetterHistoryScreen(this.status, this.letters, this.onLetterClick, (Function1) sendHandler, this.onReply, composer, 0);
            composer.endReplaceGroup();
        } else if (intValue == LetterHistoryTabItem.Replied.ordinal()) {
            composer.startReplaceGroup(-1298935803);
            EmptyReplyLettersScreen.renderEmptyReplyLetters(this.onReplied, composer, 0);
            composer.endReplaceGroup();
        } else {
            // An index matching neither tab still opens and closes a group with its own key, and
            // nothing is drawn.
            composer.startReplaceGroup(-1301712535);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
