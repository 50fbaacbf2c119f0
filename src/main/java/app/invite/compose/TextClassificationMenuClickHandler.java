/*
 * Sends the intent of a TextClassification when its menu item is clicked. The intent is wrapped in
 * an activity PendingIntent for the stored context, and the click is reported as handled. Any
 * exception from creating or sending the intent reaches the caller.
 */
package app.invite.compose;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuClickHandler implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification textClassification;

    public TextClassificationMenuClickHandler(Context context, TextClassification textClassification) {
        this.context = context;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        try {
            PendingIntent lambdaInstance;
            TextClassification textClassification = this.textClassification;
            String eventPrefix = textClassification.getText();
            // Null text falls back to an empty string, so hashCode below has a value to work on.
            if (eventPrefix == null) {
                eventPrefix = "";
            }
            // Equal texts produce equal request codes, because the request code is
            // text.hashCode(). The flag value does not depend on the input.
            lambdaInstance = PendingIntent.getActivity(this.context, eventPrefix.hashCode(), textClassification.getIntent(), 201326592);
            // The send uses PendingIntentSender.send on API 34 and above, and PendingIntent.send
            // below that.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(lambdaInstance);
            } else {
                lambdaInstance.send();
            }
            return true;
        } catch (Throwable throwable) {
            // A failed send, including a cancelled intent, propagates as the original exception
            // and no boolean is returned.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
