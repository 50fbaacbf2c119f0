/*
 * Two-argument callback with two behaviours. Variant 0 saves grid scroll state into a two-row int
 * array via dy.f_2.i. Any other variant composes the "more options" caption text.
 */
package app.ui.lazygrid;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class MoreOptionsLambda implements f90.p_2 {
    public final int variant;

    public MoreOptionsLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        switch (this.variant) {
            case 0: {
                // Saves the first visible indices and offsets of the grid state
                c2.e0_2 saverScope = (c2.e0_2) o;
                // Row 0 takes scrollPosition.b and row 1 takes scrollPosition.d, and the rows must
                // keep this order when the state is restored.
                int[][] values = new int[2][];
                f0_2 scrollPosition = ((m0_2) i).c;
                values[0] = scrollPosition.b;
                values[1] = scrollPosition.d;
                return dy.f_2.i(values);
            }
            default: {
                q1.p_2 composer = (q1.p_2) o;
                int changed = (Integer) i;

                // Composes only when composer.r allows it; otherwise composer.H() skips the group.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    s8_2.b(i1.u_2.a(), l3.e_2.f(composer, com.cymedor.android.R.string.more_options), null,
                            CymedorColor.TextCaption.getColor(composer, 6), composer, 0, 4);
                } else {
                    composer.H();
                }

                return q80.w_2.a;
            }
        }
    }
}
