/*
 * Counts the workspec rows that have non-empty content URI triggers and whose state is not 2, 3 or
 * 5, and returns the count as an int.
 */
package work;

public final class EligibleWorkCount implements f90.l_2 {

    @Override
    public final Object invoke(Object obj) {
        try {
            ja.b_2 connection = (ja.b_2) obj;
            String sql = "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)";
            ja.d_2 statement = connection.B2(sql);
            try {
                int i = 0;
                // A count query yields one row; if none comes back, the result stays 0. The long
                // count is narrowed to int.
                if (statement.u2()) {
                    i = (int) statement.getLong(0);
                }
                return i;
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
