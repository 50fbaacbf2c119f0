/*
 * Runs one of five actions picked by an int kind fixed at construction, casting the shared Object
 * payload to the type that kind expects. Kind 0 takes a WorkContinuation. If none of its ids is in
 * snapshotIds, it runs kb.f_2.a and kb.e_2.a between the database's b() and p(), always calls l(),
 * and then calls cb.w_2.b when kb.e_2.a returned true. Otherwise it reports a cycle and returns
 * null. Kinds 1 and 3 box a Number as a Float, kind 2 calls f.f on an e9.f0_2, and any other kind
 * calls c() on the payload.
 */
package app.work.impl;

import androidx.work.impl.WorkDatabase;

import java.util.HashSet;
import java.util.Iterator;

public final class SwitchedCallable implements f90.a_2 {
    /**
     * Values 0 to 3 each select their own branch; every other value, negative ones included, takes
     * the default branch.
     */
    public final int kind;
    public final Object payload;

    public SwitchedCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        boolean z;
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                WorkContinuation continuation = (WorkContinuation) obj;
                String tag = kb.e_2.a;
                cb.d1_2 runtime = continuation.runtime;
                HashSet ids = new HashSet();
                ids.addAll(continuation.ids);
                HashSet snapshotIds = WorkContinuation.snapshotIds(continuation);
                Iterator it = ids.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        ids.removeAll(continuation.ids);
                        z = false;
                        break;
                    } else if (snapshotIds.contains((String) it.next())) {
                        z = true;
                        break;
                    }
                }
                if (!z) {
                    WorkDatabase database = runtime.c;
                    androidx.work.a_2 configuration = runtime.b;
                    database.b();
                    boolean canExecute;
                    try {
                        kb.f_2.a(database, configuration, continuation);
                        canExecute = kb.e_2.a(continuation);
                        database.p();
                    } finally {
                        database.l();
                    }
                    if (canExecute) {
                        cb.w_2.b(configuration, runtime.c, runtime.e);
                    }
                    return q80.w_2.a;
                } else {
                    a0.k3_2.c(continuation, ")", "WorkContinuation has cycles (");
                    return null;
                }
            case 1:
                return Float.valueOf(((Number) ((dk.y0_2) obj).a.h.getValue()).floatValue());
            case 2:
                e9.f0_2 navController = (e9.f0_2) obj;
                // f.f receives true only when g is set and b() is above 1, so b() of 2 gives true
                // and b() of 1 gives false.
                navController.f.f(navController.g && navController.b() > 1);
                return q80.w_2.a;
            case 3:
                return Float.valueOf(((Number) ((q1.j4_2) obj).getValue()).floatValue());
            default:
                ((dc0.u1_2) obj).c();
                return q80.w_2.a;
        }
    }
}
