package app.ui.components;

import animation.AnimationSpec;

import functions.Function1;

public final class MaxLinesProvider implements Function1 {
    /**
     * Returns 15 for every input. The argument is only unboxed, so a null throws
     * NullPointerException.
     */
    @Override
    public final Object invoke(Object value) {
        ((Integer) value).intValue();
        // Reading the field makes sure the header class is initialized.
        AnimationSpec<Float> spec = OnboardingHeaderKt.getSpringSpec();
        return 15;
    }
}
