/*
 * One-argument callback chosen by kind. Kind 0 treats captured as a text-change callback and
 * forwards a digits-only copy of the input. Any other kind treats captured as a
 * NewsletterSharedViewModel and returns its recipient address line for the given
 * NewsletterCartItem. Throwables from either branch are rethrown unchanged through rethrow.
 */
package app.callbacks2;

import com.cymedor.android.store.data.models.NewsletterCartItem;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

public final class InputFilterLambda implements f90.l_2 {
    public final int kind;
    public final Object captured;

    public InputFilterLambda(Object captured, int i) {
        this.kind = i;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0:
                    f90.l_2 function1 = (f90.l_2) captured;
                    String input = (String) obj;
                    input.getClass();
                    // Keep only digits; longer inputs are ignored.
                    StringBuilder builder = new StringBuilder();
                    int length = input.length();
                    for (int i = 0; i < length; i++) {
                        char c = input.charAt(i);
                        if (Character.isDigit(c)) {
                            builder.append(c);
                        }
                    }
                    String string = builder.toString();
                    // Example: "4111 1111 1111 1111" becomes 16 digits and is forwarded; with a
                    // seventeenth digit, function1 is not called at all rather than being given a
                    // shortened string.
                    if (string.length() > 16) {
                        return q80.w_2.a;
                    }
                    function1.invoke(string);
                    return q80.w_2.a;
                default:
                    NewsletterSharedViewModel viewModel = (NewsletterSharedViewModel) captured;
                    NewsletterCartItem item = (NewsletterCartItem) obj;
                    item.getClass();
                    return viewModel.recipientAddressLine(item);
            }
        } catch (Throwable thrown) { throw rethrow(thrown); }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
