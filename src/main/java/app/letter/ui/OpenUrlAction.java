/*
 * Opens the stored URL in whichever activity handles a VIEW intent, then runs the completion
 * callback.
 */
package app.letter.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import base.Unit;

import functions.Function0;

public final class OpenUrlAction implements Function0 {
    public final String url;
    public final Context context;
    public final Function0 onDone;

    public OpenUrlAction(String str, Context context, Function0 function0) {
        this.url = str;
        this.context = context;
        this.onDone = function0;
    }

    @Override
    public Object invoke() {
        // If startActivity throws, for example when nothing handles the intent, onDone is never
        // reached.
        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
