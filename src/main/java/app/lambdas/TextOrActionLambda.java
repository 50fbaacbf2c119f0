package app.lambdas;

import core.Unit;

// kind 0: (PointerChange) -> Unit, calls the stored action.
// other kinds: (String) -> Unit, stores the text if it is at most 8 characters long.
public final class TextOrActionLambda implements functions.Function1 {
    public final int kind;
    public final Object target;

    /**
     * The parameters come target first and kind second, the reverse of the field order.
     */
    public TextOrActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                functions.Function0 action = (functions.Function0) target;
                pointer.PointerChange textState = (pointer.PointerChange) p0;
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                runtime.MutableValue state = (runtime.MutableValue) target;
                String text = (String) p0;
                // Longer input is dropped, not truncated, so a 9-character paste leaves the stored
                // value unchanged. length() counts UTF-16 units.
                if (text.length() <= 8) {
                    state.setValue(text);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
