/*
 * Sets the captured q1.v1_2 holder to Boolean.FALSE each time it is invoked and returns q80.w_2.a.
 */
package app.checkout;

public final class ClearFlagAction implements f90.a_2 {
    public final q1.v1_2 flag;

    public ClearFlagAction(q1.v1_2 flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return q80.w_2.a;
    }
}
