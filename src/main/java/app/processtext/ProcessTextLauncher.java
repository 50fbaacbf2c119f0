/*
 * Five-argument callback that sends part of a text to one chosen activity through the platform
 * PROCESS_TEXT action. It cuts the text using the range, builds a text/plain intent carrying the
 * read-only flag, points it at the resolved activity's package and class, and starts it from the
 * given context.
 */
package app.processtext;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import f90.s_2;

import app.ui.lambda.c2_2;

import q80.w_2;

public final class ProcessTextLauncher implements s_2 {

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        final Context context = (Context) p1;
        final ResolveInfo info = (ResolveInfo) p2;
        final boolean readOnly = ((Boolean) p3).booleanValue();
        final CharSequence text = (CharSequence) p4;
        final c2_2 range = (c2_2) p5;
        // c2_2.f and c2_2.e of range.a act as start (inclusive) and end (exclusive): 2 and 5 over
        // "abcdefg" give "cde", and bounds outside the text throw IndexOutOfBoundsException.
        final String string = text.subSequence(c2_2.f(range.a), c2_2.e(range.a)).toString();
        final Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
        final ActivityInfo activityInfo = info.activityInfo;
        // Setting the class name makes the intent explicit, so only that resolved activity is
        // started.
        final Intent setClassName = intent.setClassName(activityInfo.packageName, activityInfo.name);
        setClassName.putExtra("android.intent.extra.PROCESS_TEXT", string);
        context.startActivity(setClassName);
        return w_2.a;
    }
}
