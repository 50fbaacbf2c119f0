/*
 * One-argument callback that holds a context, a resolved activity, a flag, some text and a packed
 * long range. When called with a g_2 session it passes these to EmptyClickHandler.LAUNCHER and
 * then closes that session.
 */
package app.processtext;

import android.content.Context;
import android.content.pm.ResolveInfo;

import f90.l_2;

import app.ui.lambda.c2_2;

import q80.w_2;

import app.textmenu.g_2;

public final class ProcessTextAction implements l_2 {

    public final Context context;
    public final ResolveInfo info;
    public final boolean booleanValue;
    public final CharSequence text;
    public final long range;

    public ProcessTextAction(final Context $context, final ResolveInfo $info, final boolean $booleanValue, final CharSequence $text, final long $range) {
        super();
        this.context = $context;
        this.info = $info;
        this.booleanValue = $booleanValue;
        this.text = $text;
        this.range = $range;
    }

    @Override
    public final Object invoke(final Object p1) {
        final g_2 session = (g_2) p1;
        final Boolean readOnly = this.booleanValue;
        // The long range is wrapped in a c2_2 before it is handed to the launcher.
        final c2_2 textRange = new c2_2(this.range);
        EmptyClickHandler.LAUNCHER.invoke(this.context, this.info, readOnly, this.text, textRange);
        // The session is closed only after the launch call returns, so if the launch throws, the
        // session stays open.
        session.close();
        return w_2.a;
    }
}
