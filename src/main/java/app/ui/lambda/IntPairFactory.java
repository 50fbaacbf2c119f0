/*
 * Kind 0 rebuilds a TextConstants from a two-element list of Integers by packing them as a text
 * range. Kind 1 only null-checks a String. Any other kind tests whether a Character is a hyphen.
 */
package app.ui.lambda;

import core.Unit;
import functions.Function1;
import ranges.TextRange;

import java.util.List;

public final class IntPairFactory implements Function1 {
    public final int kind;

    public IntPairFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                obj.getClass();
                // Element 0 is the start and element 1 the end. A null element throws a
                // NullPointerException at getClass(). Example: the list 2, 5 becomes
                // TextConstants(TextRange.pack(2, 5)).
                Object obj2 = ((List) obj).get(0);
                Integer num2 = obj2 != null ? (Integer) obj2 : null;
                num2.getClass();
                int intValue = num2.intValue();
                Object obj3 = ((List) obj).get(1);
                Integer num3 = obj3 != null ? (Integer) obj3 : null;
                num3.getClass();
                int intValue2 = num3.intValue();
                return new TextConstants(TextRange.pack(intValue, intValue2));
            case 1:
                ((String) obj).getClass();
                return Unit.INSTANCE;
            default:
                char charValue = ((Character) obj).charValue();
                // Example: '-' yields TRUE and 'a' yields FALSE.
                return Boolean.valueOf(charValue == '-');
        }
    }
}
