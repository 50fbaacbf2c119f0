/*
 * By kind, returns the b part of an m holder's d, returns a rectangle for a node, or sets a
 * boolean state to false. Kinds 2 and above all take the branch that sets false.
 */
package app.callbacks;

import app.callbacks.m;

import app.lambdas.l2_2;

import k2.k0_2;
import k2.l0_2;
import k2.m0_2;

import app.ui7.v1_2;

public final class ValueSupplier implements f90.a_2 {
    public final int kind;
    public final Object target;

    public ValueSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((m) this.target).d.b;
            case 1:
                return focusedRect(((l2_2) this.target).g0);
            default:
                ((v1_2) this.target).setValue(Boolean.FALSE);
                return q80.w_2.a;
        }
    }

    /**
     * The result is null unless node.j().o is true and O() reports b(). Then a() chooses between
     * the node's own d2(null) and the d2 of getFocusOwner().i(), called with f3.i_2.e(node). The
     * result is also null when that owner is absent.
     */
    private static final l2.d_2 focusedRect(l0_2 node) {
        boolean attached = node.j().o;
        l2.d_2 rect = null;
        if (attached) {
            k0_2 state = node.O();
            if (state.b()) {
                if (state.a()) {
                    rect = ((m0_2) node).d2(null);
                } else {
                    m0_2 owner = f3.i_2.g(node).getFocusOwner().i();
                    if (owner != null) {
                        rect = owner.d2(f3.i_2.e(node));
                    }
                }
            }
        }
        return rect;
    }
}
