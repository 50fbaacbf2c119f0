/*
 * Zero-argument wrapper whose `kind` picks the call style. Kind 0 skips a null action, while any
 * other kind calls `action` directly and throws NullPointerException if it is null. Both return
 * `q80.w_2.a`.
 */
package app.muster.ui;

public final class NullableInvoker implements f90.a_2 {

    public final f90.a_2 action;
    public final int kind;

    public NullableInvoker(int kind, f90.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                f90.a_2 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return q80.w_2.a;
            }
            default: {
                this.action.invoke();
                return q80.w_2.a;
            }
        }
    }
}
