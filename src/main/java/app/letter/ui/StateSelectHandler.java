/*
 * For a selected index, stores the index, then the matching abbreviation from StateData, and then
 * runs onStateSelected.
 */
package app.letter.ui;

import com.cymedor.android.common.data.const_.StateData;

import f90.Function0;
import f90.Function1;

import app.ui7.MutableState;

import q80.Unit;

public final class StateSelectHandler implements Function1 {
    public final MutableState stateIndexState;
    public final MutableState stateAbbrevState;
    public final Function0 onStateSelected;

    public StateSelectHandler(MutableState stateIndexState, MutableState stateAbbrevState, Function0 onStateSelected) {
        this.stateIndexState = stateIndexState;
        this.stateAbbrevState = stateAbbrevState;
        this.onStateSelected = onStateSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer index = (Integer) obj;
        // A null index throws on unboxing before anything is stored.
        int intValue = index;
        stateIndexState.setValue(index);
        // An index outside the abbreviation array throws ArrayIndexOutOfBoundsException, but by
        // then the index is already written and onStateSelected does not run.
        stateAbbrevState.setValue(StateData.INSTANCE.getStatesAbbrev()[intValue]);
        onStateSelected.invoke();
        return Unit.INSTANCE;
    }
}
