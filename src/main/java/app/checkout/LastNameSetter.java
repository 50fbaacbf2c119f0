/*
 * Writes each string it receives into the last-name state given at construction and returns the
 * unit value; a non-String argument fails the cast.
 */
package app.checkout;

public final class LastNameSetter implements f90.l_2 {
    public final q1.v1_2 lastNameState;

    public LastNameSetter(q1.v1_2 lastNameState) {
        this.lastNameState = lastNameState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        this.lastNameState.setValue(it);
        return q80.w_2.a;
    }
}
