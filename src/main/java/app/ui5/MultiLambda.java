/*
 * Two-argument callback with three behaviours picked by kind. Kind 0 passes items, a context and
 * parts of an e1.c3_2 to e1.i0_2.a, kind 1 renders a title bar, and any other kind returns the
 * title of a RemoteAction as a String.
 */
package app.ui5;

import android.app.RemoteAction;
import android.content.Context;

import com.cymedor.android.R;

import components.TitleBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiLambda implements Function2 {
    public final int kind;
    public final Object target;

    public MultiLambda(final Object a, final int b) {
        this.kind = b;
        this.target = a;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final e1.c3_2 source = (e1.c3_2)this.target;
                final v0.a_2 items = (v0.a_2)o;
                final Context context = (Context)o2;
                // d may be null; in that case both of its parts go to e1.i0_2.a as null.
                final q80.j_2 d = source.d();
                e1.i0_2.a(items, context, false, (d != null) ? ((q3.c_2)d.a) : null, (d != null) ? ((q3.c2_2)d.b) : null, source.x, new e1.h3_2(source, context));
                return Unit.INSTANCE;
            }
            case 1: {
                final Function0 function0 = (Function0)this.target;
                final q1.p_2 composer = (q1.p_2)o;
                final int intValue = ((Number)o2).intValue();
                // The int is split into bits for this call: an int of 2 gives 0 and false, and an
                // int of 3 gives 1 and true; the result decides between rendering the title bar
                // and calling composer.H.
                if (composer.r(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final String title = l3.e_2.f(composer, R.string.newsletter_checkout_title);
                    TitleBar.INSTANCE.render(null, title, true, function0, null, composer, 384, 17);
                }
                else {
                    composer.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                final RemoteAction remoteAction = (RemoteAction)this.target;
                final q1.p_2 composer = (q1.p_2)o;
                composer.O(-1376593684);
                // getTitle is read between composer.O and composer.I, and the two stay paired on
                // this path.
                final String string = remoteAction.getTitle().toString();
                composer.I();
                return string;
            }
        }
    }
}
