/*
 * Filters text typed into a code field. Input no longer than $maxLength is cleaned by text type
 * and handed to $onValidChange, and input of exactly $maxLength also triggers $onComplete.b().
 */
package app.ui8;

import java.util.List;

public final class DigitFilterLambda implements f90.l_2 {
    public final int $maxLength;
    public final int $textType;
    public final f90.l_2 $onValidChange;
    /**
     * May be null; it is called only when non-null.
     */
    public final g3.k3_2 $onComplete;

    public DigitFilterLambda(int maxLength, int textType, f90.l_2 onValidChange, g3.k3_2 onComplete) {
        $maxLength = maxLength;
        $textType = textType;
        $onValidChange = onValidChange;
        $onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object object) {
        String input = (String) object;
        String trimmed = xb0.s_2.g0(input).toString();
        // Longer input is dropped with no callback. Example: with maxLength 6 and type 3, "12a34"
        // has length 5, so "1234" is passed on and onComplete is not called.
        if (trimmed.length() <= $maxLength) {
            String value;
            // Numeric text types keep only digits, all others are upper-cased
            if ($textType == 3 || $textType == 8) {
                StringBuilder sb = new StringBuilder();
                for (char ch : trimmed.toCharArray()) {
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                value = sb.toString();
            } else {
                // Upper-casing uses the locale in field a of the first list entry.
                value = trimmed.toUpperCase(((x3.b_2) ((List) x3.d_2.a.a().a).get(0)).a);
            }
            $onValidChange.invoke(value);
        }
        // This tests the length of the g0 result, not of the filtered value. Example: with
        // maxLength 6 and type 3, "12a345" passes "12345" on and still calls onComplete.
        if (trimmed.length() == $maxLength) {
            if ($onComplete != null) {
                $onComplete.b();
            }
        }
        return q80.w_2.a;
    }
}
