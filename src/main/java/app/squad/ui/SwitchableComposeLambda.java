/*
 * Composable content with two forms, picked by kind. Kind 0 treats target as a state holder and
 * shows SquadActionComposables.actionContent with a FlagStateLambda over that state, built once
 * while the slot holds the empty marker. Any other kind treats target as a string and shows it
 * with StyledText, in a style derived from RubikTypography.typography.j. Both forms call
 * composer.H instead when composer.r returns false.
 */
package app.squad.ui;

import app.state.FlagStateLambda;
import app.typography.RubikTypography;
import app.ui.composables.SquadActionComposables;
import app.ui8.StyledTextKt;
import f90.Function0;
import f90.Function3;

public final class SwitchableComposeLambda implements Function3
{
    /**
     * Also sets the type expected for the first argument: j0.e0_2 for kind 0 and j0.a3_2 for any
     * other kind.
     */
    public final int kind;
    public final Object target;

    public SwitchableComposeLambda(Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final q1.v1_2 state = (q1.v1_2)this.target;
                final j0.e0_2 columnScope = (j0.e0_2)o;
                final q1.p_2 composer = (q1.p_2)o2;
                final int n = (Integer)o3;
                columnScope.getClass();
                // Example: n = 17 gives n & 0x11 = 17, so the second argument is true; n = 16
                // makes it false.
                if (composer.r(n & 0x1, (n & 0x11) != 16)) {
                    Object action = composer.z();
                    if (action == q1.p_2.a_2.a) {
                        action = new FlagStateLambda(state, 1);
                        composer.s(action);
                    }
                    SquadActionComposables.actionContent((Function0)action, composer, 6);
                } else {
                    composer.H();
                }
                return q80.Unit.a;
            }
            default: {
                final String text = (String)this.target;
                final j0.a3_2 scope = (j0.a3_2)o;
                final q1.p_2 composer = (q1.p_2)o2;
                final int n = (Integer)o3;
                scope.getClass();
                // The text is read from target on each call, so its value stays the one given at
                // construction.
                if (composer.r(n & 0x1, (n & 0x11) != 16)) {
                    StyledTextKt.StyledText(text,
                            q3.d2_2.a(RubikTypography.typography.j, 0L, 0L, u3.a0_2.j, null, null, 0L, null, 3, 0L, null, null,
                                    16744443), null, composer, 0);
                } else {
                    composer.H();
                }
                return q80.Unit.a;
            }
        }
    }
}
