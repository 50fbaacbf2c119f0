/*
 * A one-argument callback whose behavior is chosen by kind. Kind 0 forwards new text and then
 * clears a state to null; kind 1 marks a state true and then forwards a subscription address; any
 * other kind builds an article list from a Firestore pipeline result. Only the last branch returns
 * something other than Unit.
 */
package app.checklist.compose;

import app.firestore.pipeline.PipelineResult;
import app.functions.Function1;
import app.lang.Unit;
import app.ui7.MutableState;

import com.cymedor.android.common.user.network.model.SubscriptionAddress;
import com.cymedor.android.data.database.DatabaseCallback;
import com.cymedor.android.data.database.firestore.CloudFirestoreContentDAO;

public final class SubscriptionCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SubscriptionCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0) {
        // Target and argument are cast inside each branch, so each must match the types that
        // branch expects.
        switch (kind) {
            case 0: {
                Function1 callback = (Function1) this.target;
                MutableState descriptionState = (MutableState) this.argument;
                String newText = (String) p0;
                callback.invoke(newText);
                // Cleared only after the callback returns; if the callback throws, the state keeps
                // its old value.
                descriptionState.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) this.target;
                MutableState selectedState = (MutableState) this.argument;
                SubscriptionAddress currentAddress = (SubscriptionAddress) p0;
                // A null address fails here, before the state is changed.
                currentAddress.getClass();
                // Set to true before the callback runs, so the callback already sees it.
                selectedState.setValue(Boolean.TRUE);
                callback.invoke(currentAddress);
                return Unit.INSTANCE;
            }
            default: {
                DatabaseCallback callback = (DatabaseCallback) this.target;
                String collection = (String) this.argument;
                // Returns whatever buildArticleList produces, not Unit, for any kind other than 0
                // and 1.
                return CloudFirestoreContentDAO.buildArticleList(callback, collection, (PipelineResult) p0);
            }
        }
    }
}
