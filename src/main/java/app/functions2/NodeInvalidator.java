/*
 * Zero-argument action that finds the e_2 node for the stored u_2 and, when its L flag is false,
 * passes the node to n() on the object f3.c0_2.a returns for it.
 */
package app.functions2;

import androidx.compose.ui.node.e_2;

import app.functions2.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NodeInvalidator implements Function0 {
    public final u_2 owner;

    public NodeInvalidator(u_2 invalidate) {
        this.owner = invalidate;
    }

    @Override
    public final Object invoke() {
        e_2 layoutNode = f3.i_2.f(this.owner);
        if (!layoutNode.L) {
            f3.c0_2.a(layoutNode).n(layoutNode);
        }
        return Unit.INSTANCE;
    }
}
