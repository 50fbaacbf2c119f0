/*
 * Fetches the SystemIdInfo row for one work spec id and generation and returns it as an n_2, or
 * null when no row matches.
 */
package work;

import work.n_2;

public final class SystemIdInfoQuery implements f90.l_2 {
    public final String $id;
    public final int $generation;

    public SystemIdInfoQuery(String str, int i) {
        $id = str;
        $generation = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            n_2 systemIdInfo;
            ja.b_2 connection = (ja.b_2) obj;
            String sql = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?";
            ja.d_2 statement = connection.B2(sql);
            try {
                // Both values are bound before the first step; positions 1 and 2 follow the
                // placeholder order, and the generation is widened to long for binding.
                statement.f0(1, $id);
                statement.x(2, (long) $generation);
                int workSpecIdIndex = ea.i_2.c(statement, "work_spec_id");
                int generationIndex = ea.i_2.c(statement, "generation");
                int systemIdIndex = ea.i_2.c(statement, "system_id");
                // Only the first row is read, and any further rows are ignored. The n_2 receives
                // the id, the generation and the system id in that order, with each int column
                // narrowed from long.
                if (statement.u2()) {
                    String workSpecId = statement.P1(workSpecIdIndex);
                    int generation = (int) statement.getLong(generationIndex);
                    n_2 found = new n_2(workSpecId, generation, (int) statement.getLong(systemIdIndex));
                    return found;
                }
                systemIdInfo = null;
                return systemIdInfo;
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
