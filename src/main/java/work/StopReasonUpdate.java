/*
 * Writes the stored stop reason into the stop_reason column of the workspec row with the stored
 * id, then returns q80.w_2.a.
 */
package work;

public final class StopReasonUpdate implements f90.l_2 {
    public final String workSpecId;
    public final int stopReason;

    public StopReasonUpdate(int i, String str) {
        this.workSpecId = str;
        this.stopReason = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ja.b_2 connection = (ja.b_2) obj;
            ja.d_2 statement = connection.B2("UPDATE workspec SET stop_reason=? WHERE id=?");
            try {
                // Parameter positions are 1-based and follow the placeholders: 1 is the reason,
                // widened to long, and 2 is the id.
                statement.x(1, (long) this.stopReason);
                statement.f0(2, this.workSpecId);
                statement.u2();
                return q80.w_2.a;
            } finally {
                statement.close();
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
