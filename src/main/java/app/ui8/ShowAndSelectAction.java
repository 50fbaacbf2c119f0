/*
 * When invoked, sets state to true before passing the stored index to onSelect, so the callback
 * runs after the state change.
 */
package app.ui8;

public final class ShowAndSelectAction implements f90.a_2 {
    public final q1.v1_2 state;
    public final f90.l_2 onSelect;
    public final int index;

    public ShowAndSelectAction(int index, f90.l_2 onSelect, q1.v1_2 state) {
        this.state = state;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        state.setValue(true);
        onSelect.invoke(index);
        return q80.w_2.a;
    }
}
