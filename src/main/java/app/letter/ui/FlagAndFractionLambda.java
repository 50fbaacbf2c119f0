/*
 * Zero-argument function whose result depends on kind. Kinds 0 and 1 set the target state holder
 * to true or false. Any other kind reads a range and a scale from the target. It returns where the
 * scale's current float value lies between the range's start and end positions, as a fraction
 * snapped toward 0 or 1.
 */
package app.letter.ui;

public final class FlagAndFractionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public FlagAndFractionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                ((q1.v1_2) target).setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                ((q1.v1_2) target).setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                dk.d0_2 range = ((dk.y0_2) target).a;
                gk.h0_2 scale = range.f;
                dk.d1_2 start = range.a();
                dk.d1_2 end = range.b();
                // Both ends are mapped through the same scale.c() object, so the fraction is
                // measured in that mapped space.
                float startPos = scale.c().e(start);
                float endPos = scale.c().e(end);
                // Math.min and Math.max pass the bounds in ascending order even when the end
                // position lies before the start.
                float position = l90.l_2.f(scale.j.getFloatValue(), Math.min(startPos, endPos), Math.max(startPos, endPos));
                // With startPos 10, endPos 30 and position 15 this gives (15 - 10) / 20 = 0.25.
                // With startPos 30 and endPos 10 it gives (15 - 30) / -20 = 0.75.
                float fraction = (position - startPos) / (endPos - startPos);
                // NaN (empty range) counts as complete; values very close to either end snap to it
                if (Float.isNaN(fraction)) {
                    fraction = 1.0f;
                } else if (fraction < 1.0E-6f) {
                    fraction = 0.0f;
                } else if (fraction > 0.999999f) {
                    fraction = 1.0f;
                } else {
                    fraction = Math.abs(fraction);
                }
                return fraction;
            }
        }
    }
}
