/*
 * Adapts a dp-to-dp function so it works on pixels: the float argument is converted to dp, passed
 * through dpMapper, and the result converted back to pixels. At density 2, 100px becomes 50dp, so
 * an identity mapper returns 100px.
 */
package app.messaging;

import functions.Function1;
import units.Density;
import units.Dp;

public final class PxToDpMapper implements Function1 {
    public final Density density;
    public final Function1 dpMapper;

    public PxToDpMapper(Density density, Function1 dpMapper) {
        this.density = density;
        this.dpMapper = dpMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        Density density = this.density;
        return Float.valueOf(density.toPx(((Dp) this.dpMapper.invoke(new Dp(density.toDp(floatValue)))).value));
    }
}
