/*
 * A single-argument callback, chosen by id, that either draws a stored outline with a stored brush
 * or places a stored placeable. It uses the receiver and argument captured at construction and the
 * scope passed to invoke.
 */
package app.core2;

import f90.Function1;
import j0.c2_2;
import m2.x_2;
import drawing.canvas.c_2;
import drawing.canvas.e_2;
import q80.Unit;

public final class DrawAction implements Function1 {
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public DrawAction(int classId, Object receiver, Object argument) {
        this.classId = classId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                m2.v0_2.a_2 outline = (m2.v0_2.a_2) this.receiver;
                x_2 brush = (x_2) this.argument;
                c_2 scope = (c_2) obj;
                // L1 is called on the scope before the outline's a value is drawn with the brush.
                scope.L1();
                e_2.C1(scope, outline.a, brush, 0.0f, null, 60);
                return Unit.INSTANCE;
            default:
                c2_2 node = (c2_2) this.receiver;
                d3.x1_2 placeable = (d3.x1_2) this.argument;
                d3.x1_2.a_2 placementScope = (d3.x1_2.a_2) obj;
                // Both branches convert node.p and node.G through q0 on the placement scope. H
                // only chooses between the static y helper and m, which takes an extra 0.0f
                // argument.
                boolean relative = node.H;
                float start = node.p;
                if (relative) {
                    d3.x1_2.a_2.y(placementScope, placeable, placementScope.q0(start), placementScope.q0(node.G));
                } else {
                    placementScope.m(placeable, placementScope.q0(start), placementScope.q0(node.G), 0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
