/*
 * Shows a text button labeled with the action_open string, followed by a 16-wide spacer; clicking
 * runs an ActionThunk built from onOpen and url.
 */
package app.letter.ui2;

import app.ui8.ButtonComponents;
import app.ui8.Spacers;

import j0.k2_2;

public final class OpenLinkButton implements f90.q_2 {

    public final f90.l_2 onOpen;
    public final String url;

    public OpenLinkButton(f90.l_2 function1, String str) {
        this.onOpen = function1;
        this.url = str;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            f2.j_2 fullWidthModifier = androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f);
            // One padding value feeds both the button modifier and the trailing spacer.
            float padding = 16;
            f2.j_2 buttonModifier = k2_2.h(padding, 0.0f, 2, fullWidthModifier);
            String label = l3.e_2.f(composer, com.cymedor.android.R.string.action_open);
            // The thunk is rebuilt when onOpen or url changes or the read value is the marker
            // q1.p_2.a_2.a, so a click captures the latest url.
            boolean inputsChanged = composer.N(this.onOpen) | composer.N(this.url);
            Object remembered = composer.z();
            if (inputsChanged || remembered == q1.p_2.a_2.a) {
                remembered = new ActionThunk(0, this.onOpen, this.url);
                composer.s(remembered);
            }
            ButtonComponents.instance.showTextButton(label, buttonModifier, 0L, false, (f90.a_2) remembered, composer, 48, 12);
            Spacers.instance.Spacer_Width(padding, composer, 6);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }

}
