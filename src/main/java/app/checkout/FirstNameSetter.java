/*
 * Writes each string it receives into the first-name state given at construction and returns the
 * unit value; a non-String argument fails the cast.
 */
package app.checkout;

public final class FirstNameSetter implements f90.l_2 {
    public final q1.v1_2 firstNameState;

    public FirstNameSetter(q1.v1_2 firstNameState) {
        this.firstNameState = firstNameState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        this.firstNameState.setValue(it);
        return q80.w_2.a;
    }
}
