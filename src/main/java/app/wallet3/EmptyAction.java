/*
 * A no-op `f90.a_2` action: `invoke` returns `q80.w_2.a` for either `kind`, and the constructor's
 * `owner` argument is not kept.
 */
package app.wallet3;

public final class EmptyAction implements f90.a_2 {
    /**
     * 0 from the no-argument constructor and 1 from the owner constructor; both branches of
     * `invoke` return the same value.
     */
    public final int kind;

    public EmptyAction() {
        this.kind = 0;
    }

    public EmptyAction(y9.g_2 owner) {
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return q80.w_2.a;
            default:
                return q80.w_2.a;
        }
    }
}
