/*
 * Builds a path sized from the draw area and an m2.s_2 paint from the stored long, then registers
 * a ClipDrawer with them through drawScope.b.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawSizeHandler implements Function1 {
    public final long size;
    public final Function0 onDraw;
    public final boolean clip;

    public DrawSizeHandler(final long size, final Function0 onDraw, final boolean clip) {
        this.size = size;
        this.onDraw = onDraw;
        this.clip = clip;
    }

    @Override
    public final Object invoke(final Object o) {
        // The value passed to e1.l_2.d is half the width, so a width of 200 gives 100; a new path
        // and paint are made on every call.
        final j2.g_2 drawScope = (j2.g_2)o;
        // half of the width stored in the high 32 bits
        final m2.q0_2 path = e1.l_2.d(drawScope, Float.intBitsToFloat((int)(drawScope.a.d() >> 32)) / 2.0f);
        final m2.s_2 paint = new m2.s_2(this.size, 5);
        return drawScope.b(new ClipDrawer(this.onDraw, this.clip, path, paint));
    }
}
