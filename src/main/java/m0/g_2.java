/*
 * Holds two unrelated bodies, chosen by which constructor built the object. The two-argument
 * constructor sets a to 0. That body takes a density and constraints and returns a j0_2 of sizes
 * from cells.a plus positions filled by the arrangement. The three-argument constructor sets a to
 * 1. That body passes the drawable and a composer to the renderer.
 */
package m0;

import android.graphics.drawable.Drawable;

import f90.Function2;

import app.ui7.Composer;

import q80.Unit;

// Shared lambda class; field a selects which body runs.
public final class g_2 implements Function2 {
    public final int a;
    public final Object b;
    public final Object c;

    public g_2(b_2.a_2 cells, j0.f_2.e_2 arrangement) {
        this.a = 0;
        this.b = cells;
        this.c = arrangement;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0: {
                b_2.a_2 cells = (b_2.a_2) this.b;
                j0.f_2.e_2 arrangement = (j0.f_2.e_2) this.c;
                c4.d_2 density = (c4.d_2) obj;
                c4.b_2 constraints = (c4.b_2) obj2;
                int width = c4.b_2.h(constraints.a);
                // An unbounded width arrives as Integer.MAX_VALUE, and i0.d_2.a is called with a
                // message. Execution continues only if that call returns.
                if (width == Integer.MAX_VALUE) {
                    i0.d_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int spacing = density.q0(arrangement.getSpacing_D9Ej5fM());
                int[] sizes = r80.t_2.t0(cells.a(width, spacing));
                // positions has one slot per size and is filled in place by arrangement.a, always
                // with the Ltr direction.
                int[] positions = new int[sizes.length];
                arrangement.a(density, width, sizes, c4.r_2.Ltr, positions);
                return new j0_2(sizes, positions);
            }
            // Only the constructors set a, to 0 or 1, so this branch runs only for the renderer
            // body.
            default: {
                y0.h0_2 renderer = (y0.h0_2) this.b;
                Drawable drawable = (Drawable) this.c;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                renderer.a(drawable, composer, hm.a_2.f(49));
                return Unit.INSTANCE;
            }
        }
    }

    public g_2(y0.h0_2 renderer, Drawable drawable, int flags) {
        this.a = 1;
        this.b = renderer;
        this.c = drawable;
    }
}
