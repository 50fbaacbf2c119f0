/*
 * Small string helpers: one appends four strings in the order given, the other pulls the error
 * message out of a failed Result.
 */
package app.payment.ui;

import com.cymedor.android.common.data.network.Result;

public final class ErrorMessages {
    public static void appendAll(StringBuilder sb, String paymentProfile, String discountCode, String lineBreak, String paymentType) {
        sb.append(paymentProfile);
        sb.append(discountCode);
        sb.append(lineBreak);
        sb.append(paymentType);
    }

    public static String failureMessage(Result.Failure failure) {
        String message = failure.getError().getMessage();
        // Throws NullPointerException when the error carries no message, so callers never receive
        // null.
        message.getClass();
        return message;
    }
}
