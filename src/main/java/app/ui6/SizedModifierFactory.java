package app.ui6;

import functions.Function0;

/**
 * Each call creates a new SizedModifier from the stored width and height, always with its third
 * argument true.
 */
public final class SizedModifierFactory implements Function0 {
    public final int width;
    public final int height;

    public SizedModifierFactory(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        return new SizedModifier(width, height, true);
    }
}
