/*
 * A zero-argument callback chosen by id. Id 0 wraps the receiver's T offset in c_2, id 1 works out
 * a page from the receiver's state and passes it to k, and other ids set the receiver's flag to
 * true.
 */
package app.core2;

import app.core2.u1_2;
import f90.Function0;
import l2.c_2;
import p0.o0_2;
import p0.s0_2;
import app.ui7.u3_2;
import q80.Unit;

public final class OffsetSupplier implements Function0 {
    public final int classId;
    public final Object receiver;

    public OffsetSupplier(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        Object obj = this.receiver;
        switch (classId) {
            case 0:
                long offset = ((u1_2) obj).T;
                return new c_2(offset);
            case 1:
                o0_2 state = (o0_2) obj;
                boolean inProgress = state.k.a();
                u3_2 targetState = state.s;
                int page;
                // When k.a() is false, the page from l() is used. Otherwise a target s other than
                // -1 wins, and failing that m() is compared to a threshold. For example, p() =
                // 1000 and q.o1 = 300 give min(300, 500) / 1000 = 0.3, so m() = 0.4 picks e or e +
                // 1, chosen by G.
                if (!inProgress) {
                    page = state.l();
                } else if (targetState.getIntValue() != -1) {
                    page = targetState.getIntValue();
                } else if (Math.abs(state.m()) >= Math.abs(Math.min(state.q.o1(s0_2.a), state.p() / 2.0f) / state.p())) {
                    page = ((Boolean) state.G.getValue()) ? state.e + 1 : state.e;
                } else {
                    page = state.l();
                }
                return state.k(page);
            default:
                ((q1.v1_2) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
