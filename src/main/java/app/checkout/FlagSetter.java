/*
 * Sets the captured state holder to a fixed value on each call: kind 0 stores TRUE, kind 1 stores
 * null, and any other kind stores FALSE.
 */
package app.checkout;

public final class FlagSetter implements f90.a_2 {

    public final int kind;
    public final q1.v1_2 flag;

    public FlagSetter(q1.v1_2 flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                flag.setValue(Boolean.TRUE);
                return q80.w_2.a;
            case 1:
                flag.setValue(null);
                return q80.w_2.a;
            default:
                flag.setValue(Boolean.FALSE);
                return q80.w_2.a;
        }
    }
}
