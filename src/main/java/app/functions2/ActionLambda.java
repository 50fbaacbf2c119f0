/*
 * Zero-argument action that chooses one of three operations by kind on the stored target: setting
 * a flag on u_2's N field, creating a file path from c1_2, or calling i() on e9.f0_2.
 */
package app.functions2;

import app.functions2.u_2;

import h6.c1_2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Calls h(true) on the N field and reports success by returning TRUE, not Unit.
            case 0:
                ((u_2) obj).N.h(true);
                return Boolean.TRUE;
            case 1:
                c1_2 fileStorage = (c1_2) obj;
                String suffix = fileStorage.d;
                // The suffix is appended to the absolute path with no separator added, so a base
                // of "/a/b" and a suffix of ".x" give "/a/b.x".
                File file = new File(fileStorage.b.getAbsolutePath() + suffix);
                // c1_2.f is given the file before it is returned, so callers receive the File only
                // after that call completes.
                c1_2.f(file);
                return file;
            default:
                ((e9.f0_2) obj).i();
                return Unit.INSTANCE;
        }
    }
}
