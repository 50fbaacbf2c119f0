/*
 * Measures the column layout of a vertical staggered grid. It subtracts the start and end padding
 * from the maximum width, lets columns split the remaining width into slot sizes, then lets the
 * arrangement fill in a start position for each slot. It returns positions and sizes together.
 */
package app.ui.lazygrid;

import com.google.android.libraries.places.internal.wd0;

import j0.k2_2;
import j0.r2_2;

public final class StaggeredGridMeasureLambda implements f90.p_2 {
    public final r2_2 contentPadding;
    public final q0_2.a_2 columns;
    public final j0.f_2.e_2 arrangement;

    public StaggeredGridMeasureLambda(r2_2 contentPadding, q0_2.a_2 columns, j0.f_2.e_2 arrangement) {
        this.contentPadding = contentPadding;
        this.columns = columns;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object o, Object i) {
        c4.d_2 density = (c4.d_2) o;
        c4.b_2 constraints = (c4.b_2) i;
        // An unbounded maximum width cannot be divided into columns, so it is reported through
        // i0.d_2.a.
        if (c4.b_2.h(constraints.a) == Integer.MAX_VALUE) {
            i0.d_2.a("LazyVerticalStaggeredGrid's width should be bound by parent.");
        }

        r2_2 padding = this.contentPadding;
        // Padding and arrangement always use left-to-right direction here, whatever the actual
        // layout direction is.
        c4.r_2 layoutDirection = c4.r_2.Ltr;
        float startPadding = k2_2.d(padding, layoutDirection);
        float horizontalPadding = k2_2.c(padding, layoutDirection) + startPadding;
        // For example, a max width of 400 with padding converting to 32 leaves 368 for columns and
        // spacing.
        int availableWidth = c4.b_2.h(constraints.a) - density.q0(horizontalPadding);
        j0.f_2.e_2 arrangement = this.arrangement;
        int horizontalSpacing = density.q0(arrangement.getSpacing_D9Ej5fM());
        int[] slotSizes = this.columns.a(availableWidth, horizontalSpacing);
        int[] positions = new int[slotSizes.length];
        // The arrangement writes into positions, which has one entry for each slot size.
        arrangement.a(density, availableWidth, slotSizes, layoutDirection, positions);
        return new wd0(positions, slotSizes);
    }
}
