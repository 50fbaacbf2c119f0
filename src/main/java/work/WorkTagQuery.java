/*
 * With type code 0, lists the distinct tags stored in worktag for one work spec id. With any other
 * code, stores the call's argument into a v1_2 state and returns q80.w_2.a.
 */
package work;

import java.util.ArrayList;

import app.ui7.v1_2;

public final class WorkTagQuery implements f90.l_2 {
    public final int type;
    /**
     * For type code 0 this holds the work spec id string; for other codes it must be a v1_2.
     */
    public final Object workSpecId;

    public WorkTagQuery(Object obj, int i) {
        this.type = i;
        this.workSpecId = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    String str = (String) this.workSpecId;
                    ja.b_2 connection = (ja.b_2) obj;
                    ja.d_2 statement = connection.B2("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    try {
                        statement.f0(1, str);
                        ArrayList arrayList = new ArrayList();
                        // Tags are read from column 0, the only selected column. DISTINCT drops
                        // repeats, and an id with no tags gives an empty list.
                        while (statement.u2()) {
                            arrayList.add(statement.P1(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                default:
                    v1_2 mutableState = (v1_2) this.workSpecId;
                    mutableState.setValue(obj);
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
