/*
 * Three-argument pointer callback that ignores the earlier change and the offset, and passes only
 * the later change's position on to a single-argument callback.
 */
package app.lambdas;

import core.Unit;

// (PointerChange, PointerChange, OffsetValue) -> Unit — passes the second change's position to the callback.
public final class TripleStateLambda implements functions.Function3 {
    public final functions.Function1 callback;

    public TripleStateLambda(functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        pointer.PointerChange before = (pointer.PointerChange) p0;
        pointer.PointerChange after = (pointer.PointerChange) p1;
        geometry.OffsetValue scope = (geometry.OffsetValue) p2;
        // Only the second change is read; before and scope are cast but not used.
        long position = after.position;
        // The raw long position is wrapped in an OffsetValue before it is handed to the callback.
        geometry.OffsetValue updated = new geometry.OffsetValue(position);
        callback.invoke(updated);
        return Unit.INSTANCE;
    }
}
