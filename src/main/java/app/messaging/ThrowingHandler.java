/*
 * Kind is fixed by which constructor ran. The no-argument constructor makes invoke return a
 * Dimension of 56, while the Provider constructor makes every call throw a ThrowingException.
 */
package app.messaging;

import functions.Function1;

import lang.ThrowingException;

import net.Provider;

import unit.Dimension;

public final class ThrowingHandler implements Function1 {
    public final int kind;

    public ThrowingHandler() {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object rawIntrinsicWidth) {
        // The argument is never read in either branch.
        switch (this.kind) {
            case 0:
                return new Dimension(56);
            default:
                throw new ThrowingException(0);
        }
    }

    /**
     * The Provider argument is not stored; this constructor only sets the kind.
     */
    public ThrowingHandler(Provider callFactoryNullable) {
        this.kind = 1;
    }
}
