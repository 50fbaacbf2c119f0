/*
 * When invoked, passes -1 to onSelect and then sets expanded to false, in that order.
 */
package app.ui8;

public final class ResetDismissAction implements f90.a_2{
public final f90.l_2 onSelect;
public final q1.v1_2 expanded;

public ResetDismissAction(final f90.l_2 function1, final q1.v1_2 mutableState) {
    this.onSelect = function1;
    this.expanded = mutableState;
}

@Override
public final Object invoke() {
    this.onSelect.invoke(-1);
    this.expanded.setValue(false);
    return q80.w_2.a;
}
}
