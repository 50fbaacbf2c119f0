/*
 * Two callbacks share one class, and the constructor used decides which one runs. Kind 0 draws a
 * string with TextBox.draw. Kind 1 keeps a state built from the context-menu host in the
 * composer's slot and passes its value with the style to y0.u_2.a. The fields s and second hold
 * different types for each kind and are cast back in invoke.
 */
package welnerel;

public final class TextContextMenuLambda implements f90.p_2 {
    public final int kind;
    public final Object s;
    public final Object second;

    public TextContextMenuLambda(String str, f2.j_2 modifier, int i) {
        this.kind = 0;
        this.s = str;
        this.second = modifier;
    }

    public TextContextMenuLambda(a1.l_2 textContextMenuHost, w0.g_2 style) {
        this.kind = 1;
        this.s = textContextMenuHost;
        this.second = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.s;
                f2.j_2 modifier = (f2.j_2) this.second;
                // Kind 0 does no r check, does not read obj2 and builds its flags from the
                // constant 7.
                TextBox.draw(str, modifier, (q1.p_2) obj, hm.a_2.f(7));
                return q80.w_2.a;
            default:
                a1.l_2 textContextMenuHost = (a1.l_2) this.s;
                w0.g_2 style = (w0.g_2) this.second;
                q1.p_2 composer = (q1.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // recreate the remembered state when the host changes
                    boolean hostChanged = composer.N(textContextMenuHost);
                    Object dataState = composer.z();
                    // A new state is built when N reports the host as changed or z returns the
                    // empty marker. Otherwise the stored state is reused.
                    if (hostChanged || dataState == q1.p_2.a_2.a) {
                        dataState = cf.h_2.d(new y0.u_2.b(0, textContextMenuHost, a1.l_2.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0));
                        composer.s(dataState);
                    }
                    y0.u_2.a(style, (w0.c_2) ((q1.j4_2) dataState).getValue(), composer, 0);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
        }
    }
}
