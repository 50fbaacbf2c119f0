/*
 * Its behaviour depends on which constructor built it. The (onAction, v1_2) form calls onAction
 * and then sets the holder to TRUE. The other form passes the d3.y_2 returned by onAction into m0
 * and returns the result wrapped in a c4.m.
 */
package app.newsletter.addons;

import app.ui7.v1_2;

public final class ShowFlagAction implements f90.a_2 {
    public final f90.a_2 $onAction;
    public final Object $resetIndex;
    public final int $r8$classId;

    public ShowFlagAction(a1.l_2 resetIndex, f90.a_2 onAction) {
        this.$r8$classId = 1;
        this.$resetIndex = resetIndex;
        this.$onAction = onAction;
    }

    public ShowFlagAction(f90.a_2 onAction, v1_2 resetIndex) {
        this.$r8$classId = 0;
        this.$onAction = onAction;
        this.$resetIndex = resetIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                v1_2 flag = (v1_2) this.$resetIndex;
                // onAction runs before the flag is set, so if it throws, the flag keeps its old
                // value.
                this.$onAction.invoke();
                flag.setValue(Boolean.TRUE);
                return q80.w_2.a;
            }
            default: {
                long offset = c4.n_2.b(((a1.l_2) this.$resetIndex).m0((d3.y_2) this.$onAction.invoke()));
                return new c4.m(offset);
            }
        }
    }
}
