/*
 * Kind 0 sets the n3.k_2.d property on a semantics receiver; any other kind only checks its
 * argument as a String, which throws on null, and does nothing more.
 */
package app.core2;

public final class SemanticsPropertyAction implements f90.l_2 {

    public final int kind;

    public SemanticsPropertyAction(int data) {
        this.kind = data;
    }

    @Override
    public final Object invoke(Object obj) {
        int obj2 = this.kind;
        if (obj2 != 0) {
            ((String) obj).getClass();
            return q80.w_2.a;
        }
        n3.f0_2.f((n3.i0_2) obj, n3.k_2.d);
        return q80.w_2.a;
    }
}
