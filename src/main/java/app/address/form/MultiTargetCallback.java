/*
 * One Function1 whose behaviour is chosen by the type code given at construction, with target cast
 * to whatever that branch needs. Type 0 stores a string in a MutableState. Type 1 logs a DataStore
 * CorruptionException and returns fresh SessionData. Type 2 returns a key's index in a keyed item
 * list. Any other code forwards a string to RecipientViewModel.updateManualLine1.
 */
package app.address.form;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.sessions.SessionData;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import functions.Function1;

import io.sentry.android.core.t1_2;

import lang.Unit;

import lazy.KeyedItems;
import lazy.KeyedItemsHolder;

import app.ui7.MutableState;

public final class MultiTargetCallback implements Function1 {
    public final int type;
    public final Object target;

    public MultiTargetCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        switch (type) { case 0: {
                MutableState state = (MutableState) target;
                String str = (String) param;
                str.getClass();
                state.setValue(str);
                return Unit.INSTANCE;
            }
            case 1: {
                com.google.firebase.sessions.a_2 self = (com.google.firebase.sessions.a_2) target;
                CorruptionException ex = (CorruptionException) param;
                ex.getClass();
                t1_2.g("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                // The returned record takes the place of the unreadable session data, so reading
                // continues with a new record whose first field comes from self.a.a(null).
                SessionData created = new SessionData(self.a.a(null), null, null, 6, null);
                return created;
            }
            case 2: {
                KeyedItems items = ((KeyedItemsHolder) target).p.invoke();
                int c = items.b();
                int i = 0;
                // index of the matching key, or -1 when none matches
                while (true) {
                    if (i >= c) {
                        i = -1;
                        break;
                    }
                    // Keys are compared with equals in order, so the first match wins: keys [a, b,
                    // b] with param b give 1, and an empty list gives -1 at once.
                    if (items.h(i).equals(param)) {
                        break;
                    }
                    i++;
                }

                return i;
            }
            default: {
                // Every code other than 0, 1 and 2 lands here, so an unexpected code casts target
                // to RecipientViewModel and throws ClassCastException if it is anything else.
                RecipientViewModel vm = (RecipientViewModel) target;
                String str = (String) param;
                str.getClass();
                vm.updateManualLine1(str);
                return Unit.INSTANCE;
            }
        }
    }
}
