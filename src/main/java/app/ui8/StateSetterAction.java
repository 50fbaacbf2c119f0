/*
 * Handles a phone input change. It stores the new text field value in state first, then hands the
 * PhoneNumberState to onChange, so the callback runs after state already holds the new value.
 */
package app.ui8;

public final class StateSetterAction implements f90.p_2 {
    public final f90.l_2 onChange;
    public final q1.v1_2 state;

    public StateSetterAction(f90.l_2 function1, q1.v1_2 mutableState) {
        this.state = mutableState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v3.g0_2 textFieldValue = (v3.g0_2) obj;
        PhoneNumberState phoneNumberState = (PhoneNumberState) obj2;
        this.state.setValue(textFieldValue);
        this.onChange.invoke(phoneNumberState);
        return q80.w_2.a;
    }
}
