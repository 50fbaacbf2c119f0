/*
 * Writes one incoming value to a captured target, chosen by kind: kind 0 stores a String in a
 * MutableState, kind 1 stores LayoutCoordinates in a MutableState, and any other kind passes the
 * String to the view model's updateName. StationSearchContent uses kind 0 as its search field's
 * change callback.
 */
package app.caption;

import app.layout.bounds.LayoutCoordinates;

import com.cymedor.android.elrador.ui.viewmodels.ElraDorCreateViewModel;

import lang.Unit;

import app.ui7.MutableState;

public final class ValueSetter implements functions.Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object target;

    public ValueSetter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MutableState mutableState = (MutableState) this.target;
                    String str = (String) obj;
                    // getClass throws NullPointerException on a null string, so null never reaches
                    // the state.
                    str.getClass();
                    mutableState.setValue(str);
                    return Unit.INSTANCE;
                }
            case 1:
                ((MutableState) this.target).setValue((LayoutCoordinates) obj);
                return Unit.INSTANCE;
            default:
                {
                    ElraDorCreateViewModel elraDorCreateViewModel = (ElraDorCreateViewModel) this.target;
                    String str = (String) obj;
                    // The same null check runs before the name reaches the view model.
                    str.getClass();
                    elraDorCreateViewModel.updateName(str);
                    return Unit.INSTANCE;
                }
        }
    }
}
