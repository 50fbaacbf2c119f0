/*
 * One Function1 class serving two unrelated callbacks picked by kind, with the meaning of scope
 * and state depending on that choice. A kind paired with the wrong objects fails with
 * ClassCastException only when invoked.
 */
package app.letter.ui2;

import app.activity.ResultLauncher;
import app.async.Builders;
import app.coroutines.CoroutineScope;
import app.lang.Unit;
import app.pager.PagerState;
import app.ui7.MutableState;

import com.cymedor.android.features.letter.history.composables.LetterHistoryTabItem;

import app.functions.Function1;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

public final class LetterHistoryTabClick implements Function1 {
    public final int kind;
    public final Object scope;
    public final Object state;

    public LetterHistoryTabClick(int i, Object obj, Object obj2) {
        this.kind = i;
        this.scope = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 handles a tab click by launching TabSelectEffect on the coroutine scope with the
        // pager state and the clicked tab; invoke returns at once and the effect runs
        // asynchronously.
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                PagerState pagerState = (PagerState) this.state;
                ((LetterHistoryTabItem) obj).getClass();
                Builders.launch(coroutineScope, null, null, new TabSelectEffect(pagerState, (LetterHistoryTabItem) obj, null), 3);
                return Unit.INSTANCE;
            // Every other kind treats scope as a ResultLauncher and state as a MutableState and
            // returns whatever g0 returns for the clicked Block.
            default:
                ResultLauncher launcher = (ResultLauncher) this.scope;
                MutableState mutableState = (MutableState) this.state;
                return ConversationScreenKt.g0(launcher, mutableState, (Block) obj);
        }
    }
}
