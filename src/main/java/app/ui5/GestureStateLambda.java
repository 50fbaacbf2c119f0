/*
 * Single-argument callback with three behaviours chosen by kind. It can convert a size to whole
 * pixels through density.q0 and store them packed in a mutable state, place a child at a position
 * computed by node.p, or store a j0.o0_2 built from a captured previous value and the incoming
 * current value.
 */
package app.ui5;

public final class GestureStateLambda implements f90.l_2 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public GestureStateLambda(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.kind) {
            case 0: {
                c4.d_2 density = (c4.d_2) this.owner;
                q1.v1_2 mutableState = (q1.v1_2) this.state;
                c4.k_2 size = (c4.k_2) arg0;
                long packed = size.a;
                // Each half of packed is rounded by q0; low is masked to 32 bits so a negative
                // value cannot spill into the high half. For example, high 10 and low 20 pack to
                // (10L << 32) | 20.
                int high = density.q0(c4.k_2.b(packed));
                int low = density.q0(c4.k_2.a(packed));
                mutableState.setValue(new c4.p_2(((long) high << 32) | (low & 4294967295L)));
                return q80.w_2.a;
            }
            case 1: {
                j0.e2_2 node = (j0.e2_2) this.owner;
                d3.x1_2 child = (d3.x1_2) this.state;
                d3.x1_2.a_2 scope = (d3.x1_2.a_2) arg0;
                long position = node.p.invoke(scope).a;
                // node.G chooses between two placement calls; both take x from the upper 32 bits
                // of position and y from the lower 32, and the H call also passes null and 12.
                if (node.G) {
                    d3.x1_2.a_2.A(scope, child, (int) (position >> 32), (int) (position & 4294967295L));
                } else {
                    d3.x1_2.a_2.H(scope, child, (int) (position >> 32), (int) (position & 4294967295L), null, 12);
                }
                return q80.w_2.a;
            }
            default: {
                n1.v1_2 holder = (n1.v1_2) this.owner;
                j0.o3_2 previous = (j0.o3_2) this.state;
                j0.o3_2 current = (j0.o3_2) arg0;
                // Each call replaces the held value, always pairing the same captured previous
                // value with the latest current one.
                j0.o0_2 combined = new j0.o0_2(previous, current);
                holder.a.setValue(combined);
                return q80.w_2.a;
            }
        }
    }
}
