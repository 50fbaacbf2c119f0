/*
 * One-argument function that chooses by kind among three actions on its stored target. They are:
 * adding u_2's current layout result to a list, navigating to a letter's detail destination, and
 * passing a user-data update request to the name-entry view model.
 */
package app.functions2;

import app.functions2.u_2;

import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.common.login.model.network.UpdateUserDataRequest;
import com.cymedor.android.feature_onboarding.ui.name_entry.NameEntryViewModel;
import com.cymedor.android.features.letter.history.LetterHistoryDestinations;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.lambdas.o3_2;

public final class DispatchHandler implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The target must be a u_2 for kind 0, an e9.f0_2 for kind 1, and a NameEntryViewModel for any
     * other kind.
     */
    public DispatchHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                u_2 node = (u_2) obj2;
                List list = (List) obj;
                // J.d() is called once for the check and again for the value, and the value added
                // is from the second call. When it returns null, the list is left unchanged and
                // FALSE is returned.
                if (node.J.d() != null) {
                    o3_2 layoutResult = node.J.d();
                    // The list must allow adding; an unmodifiable list throws
                    // UnsupportedOperationException here.
                    list.add(layoutResult.a);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                e9.f0_2 navController = (e9.f0_2) obj2;
                Letter letter = (Letter) obj;
                // Navigates through the static g with a Detail destination wrapping the letter,
                // null, and 6.
                e9.f0_2.g(navController, new LetterHistoryDestinations.Detail(letter), null, 6);
                return Unit.INSTANCE;
            default:
                ((NameEntryViewModel) obj2).onUpdateName((UpdateUserDataRequest) obj);
                return Unit.INSTANCE;
        }
    }
}
