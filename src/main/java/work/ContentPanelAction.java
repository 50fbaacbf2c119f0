/*
 * Runs one of two actions chosen by the type code. Code 0 hands the argument connection and the
 * stored entity to dao.b.W. Other codes run a c2.l_2 built from the stored list against the given
 * scope while scope.a is raised, then read the stored state.
 */
package work;

import app.layout.bounds.x1_2;

import java.util.ArrayList;

import work.w_2;
import work.z_2;

import app.ui7.j4_2;
import app.ui7.v1_2;

public final class ContentPanelAction implements f90.l_2 {
    public final Object owner;
    public final Object callback;
    public final int type;

    public ContentPanelAction(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.callback = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                z_2 dao = (z_2) this.owner;
                w_2 entity = (w_2) this.callback;
                ja.b_2 connection = (ja.b_2) obj;
                dao.b.W(connection, entity);
                return q80.w_2.a;
            default:
                // Non-zero codes need owner to be a v1_2 and callback an ArrayList.
                j4_2 mutableState = (v1_2) this.owner;
                ArrayList list = (ArrayList) this.callback;
                x1_2.a_2 scope = (x1_2.a_2) obj;
                c2.l_2 action = new c2.l_2(list, 3);
                // The flag stays set only while the action runs.
                scope.a = true;
                // If the action throws, scope.a stays true, because nothing restores it on that
                // path.
                action.invoke(scope);
                scope.a = false;
                mutableState.getValue();
                return q80.w_2.a;
        }
    }
}
