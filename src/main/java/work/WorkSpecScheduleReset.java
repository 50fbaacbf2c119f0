/*
 * Chooses by type code among three actions. It can reset schedule_requested_at to -1 on workspec
 * rows whose state is not 2, 3 or 5. It can set two m1.m0_2 values on a draw scope. Otherwise it
 * does nothing.
 */
package work;

import com.google.protobuf.f2_2;

import app.layout.bounds.g2_2;

public final class WorkSpecScheduleReset implements f90.l_2 {
    public final int type;

    public WorkSpecScheduleReset(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    ja.b_2 connection = (ja.b_2) obj;
                    ja.d_2 statement = connection.B2("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                    try {
                        statement.u2();
                        // After the update runs, the result is the integer that f2_2.b reads from
                        // the same connection, boxed.
                        return Integer.valueOf(f2_2.b(connection));
                    } finally {
                        statement.close();
                    }
                case 1:
                    g2_2 drawScope = (g2_2) obj;
                    // Shifting right by 32 keeps the high half of the packed long; for
                    // 0x0000000500000003 the int passed is 5.
                    drawScope.u0(m1.m0_2.f, (int) (drawScope.V0().a() >> 32));
                    drawScope.u0(m1.m0_2.e, 0.0f);
                    return q80.w_2.a;
                default:
                    return q80.w_2.a;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
