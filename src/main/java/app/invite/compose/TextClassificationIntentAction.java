/*
 * Opens the intent of a TextClassification by wrapping it in an activity PendingIntent for the
 * stored context and sending it. On success it returns Unit, and any exception from creating or
 * sending the intent reaches the caller unchanged.
 */
package app.invite.compose;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextClassificationIntentAction implements Function0 {
    public final Context context;
    public final TextClassification textClassification;

    public TextClassificationIntentAction(Context context, TextClassification textClassification) {
        this.context = context;
        this.textClassification = textClassification;
    }

    @Override
    public final Object invoke() {
        try {
            PendingIntent lambdaInstance;
            TextClassification textClassification = this.textClassification;
            String eventPrefix = textClassification.getText();
            // A missing text is treated as empty, so the request code below can still be computed.
            if (eventPrefix == null) {
                eventPrefix = "";
            }
            // The request code is the text's hash code, so classifications with equal text get the
            // same request code. The flag value is fixed for every call.
            lambdaInstance = PendingIntent.getActivity(this.context, eventPrefix.hashCode(), textClassification.getIntent(), 201326592);
            // API 34 and above route the send through PendingIntentSender.send; older versions
            // call PendingIntent.send.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentSender.send(lambdaInstance);
            } else {
                lambdaInstance.send();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Checked exceptions, such as the one PendingIntent.send throws for a cancelled
            // intent, are rethrown undeclared rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
