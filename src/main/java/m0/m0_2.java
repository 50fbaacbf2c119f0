/*
 * Function1 that, given an a2_2 scope, first runs a d2.h_2 step with the current snapshot and its
 * read observer. It then calls scope.a for consecutive indices starting at the stored index.
 */
package m0;

import f90.Function1;

import app.compose.bindings.a2_2;

import q80.Unit;

public final class m0_2 implements Function1 {
    public final r0_2 a;
    public final int b;

    public m0_2(r0_2 state, int index) {
        this.a = state;
        this.b = index;
    }

    @Override
    public final Object invoke(Object obj) {
        a2_2 scope = (a2_2) obj;
        a_2 holder = this.a.a;
        d2.h_2 snapshot = d2.h_2.a_2.a();
        Function1 readObserver = snapshot != null ? snapshot.e() : null;
        d2.h_2.a_2.d(snapshot, d2.h_2.a_2.b(snapshot), readObserver);
        holder.getClass();
        // Falls back to two items when the scope reports no count.
        int count = scope.b() == -1 ? 2 : scope.b();
        // Example: with index 10 and a count of 3, it calls scope.a(10), scope.a(11) and
        // scope.a(12). A reported -1 gives scope.a(10) and scope.a(11).
        for (int i = 0; i < count; i++) {
            scope.a(this.b + i);
        }
        return Unit.INSTANCE;
    }
}
