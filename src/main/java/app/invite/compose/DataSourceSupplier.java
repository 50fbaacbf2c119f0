/*
 * Computes a rectangle from the coordinates supplied by the CtaType's coordinatesProvider, falling
 * back to l2.d_2.e when those coordinates are not usable.
 */
package app.invite.compose;

import kotlin.jvm.functions.Function0;

public final class DataSourceSupplier implements Function0 {
    public final CtaType converter;
    public final a1.l_2 dataSource;

    public DataSourceSupplier(CtaType ctaType, a1.l_2 dataSource) {
        this.converter = ctaType;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke() {
        // The provider is asked on every call, and it must return a d3.y_2, or the cast below
        // throws.
        Object value = this.converter.coordinatesProvider.invoke();
        // Only attached coordinates give a usable rectangle.
        d3.y_2 coordinates = (d3.y_2) (!((d3.y_2) value).b() ? null : value);
        if (coordinates == null) {
            return l2.d_2.e;
        }
        // The result is dataSource.x0 of the coordinates, passed through j together with d0(0L) of
        // the same coordinates.
        return this.dataSource.x0(coordinates).j(coordinates.d0(0L));
    }
}
