/*
 * Supplies a fresh value by kind: a new ItemHolder(0) for kind 0, and FlagFactory.create(false)
 * for any other kind.
 */
package app.compose.internal;

import app.functions.Function0;
import app.state.FlagFactory;

public final class BoundSupplier implements Function0 {
    public final int kind;

    public BoundSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return FlagFactory.create(false);
        }
        return new ItemHolder(0);
    }
}
