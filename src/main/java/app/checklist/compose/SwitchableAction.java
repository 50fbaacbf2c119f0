/*
 * A no-argument action chosen by kind: kind 0 stores a checklist document into a state holder, and
 * any other kind casts its target and argument to an HTTP/2 connection and stream and returns the
 * result of a static helper on them.
 */
package app.checklist.compose;

import app.functions.Function0;
import app.lang.Unit;
import app.ui7.MutableState;

import com.cymedor.android.muster.lib.models.checklist.ChecklistDocument;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

public final class SwitchableAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchableAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // DocumentItemContent builds kind 0 with its selectedState and the row's document,
                // so invoking it makes that document the selected one.
                MutableState descriptionState = (MutableState) target;
                ChecklistDocument doc = (ChecklistDocument) argument;
                descriptionState.setValue(doc);
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0 takes this path and returns the helper's result, not Unit.
                return Http2Connection.ReaderRunnable.d((Http2Connection) target, (Http2Stream) argument);
        }
    }
}
