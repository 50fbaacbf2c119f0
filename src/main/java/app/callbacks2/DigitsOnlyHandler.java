package app.callbacks2;

/** Keeps only the digits of the input and passes the result on when it has at most four
 * characters. */
public final class DigitsOnlyHandler implements f90.l_2 {

    public final f90.l_2 next;

    public DigitsOnlyHandler(f90.l_2 next) {
        this.next = next;
    }

    @Override
    public final Object invoke(Object value) {
        String s = (String) value;

        StringBuilder sb = new StringBuilder();

        int length = s.length();
        int i = 0;

        while (i < length) {
            char c = s.charAt(i);
            if (Character.isDigit(c)) {
                sb.append(c);
            }
            i++;
        }
        String string = sb.toString();
        int maxLength = 4;
        // Input with more than four digits is dropped, not truncated. "12345" forwards nothing,
        // "12a3" forwards "123", and input with no digits forwards an empty string.
        if (string.length() <= maxLength) {
            next.invoke(string);
        }
        return q80.w_2.a;
    }
}
