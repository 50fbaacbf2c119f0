/*
 * Calls LetterHistoryTab with the captured tab item, click callback and padding plus the composer,
 * and returns Unit. The constructor's flags are not stored, and the incoming integer is only
 * null-checked.
 */
package app.letter.ui;

import com.cymedor.android.features.letter.history.composables.LetterHistoryTabItem;

import f90.Function0;
import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

public final class LetterHistoryTabContent implements Function2 {
    public final LetterHistoryTabItem tabItem;
    public final Function0 onClick;
    public final float padding;

    public LetterHistoryTabContent(LetterHistoryTabItem tabItem, Function0 onClick, float padding, int flags) {
        this.tabItem = tabItem;
        this.onClick = onClick;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The last argument to LetterHistoryTab comes from hm.a_2.f(1), not from the incoming
        // integer.
        int f = hm.a_2.f(1);
        LetterHistoryTabKt.LetterHistoryTab(tabItem, onClick, padding, composer, f);
        return Unit.INSTANCE;
    }
}
