/*
 * Handles a copy request for an address string. It logs a named "squad_address_copied" analytics
 * event, puts the string on the system clipboard under the label "address", and then shows the
 * stored toast message.
 */
package app.squad.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import f90.Function1;

public final class CopyAddressAction implements Function1 {
    public final FirebaseEventSender analytics;
    public final Context context;
    public final String toastMessage;

    public CopyAddressAction(FirebaseEventSender firebaseEventSender, Context context, String string) {
        this.analytics = firebaseEventSender;
        this.context = context;
        this.toastMessage = string;
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String)object;
        // Calling getClass on the cast argument throws a NullPointerException for a null address,
        // before any event is logged or the clipboard is touched.
        string.getClass();
        // Reading the static field makes sure FunnelEvents is initialized
        Object funnelDefaults = FunnelEvents.defaultParams;
        EventRequest eventRequest = new EventRequest(new AnalyticsEvent.Named("squad_address_copied", null, null, null, 14), 2);
        this.analytics.logEvent(eventRequest);
        Context context = this.context;
        Object object2 = context.getSystemService("clipboard");
        // getSystemService can return null, and this call makes that fail here rather than at the
        // later cast.
        object2.getClass();
        ClipData clipData = ClipData.newPlainText((CharSequence)"address", (CharSequence)string);
        ((ClipboardManager)object2).setPrimaryClip(clipData);
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, (CharSequence)this.toastMessage, 0)
                .show();
        return q80.Unit.a;
    }
}
