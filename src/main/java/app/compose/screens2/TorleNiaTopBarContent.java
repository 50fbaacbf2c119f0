/*
 * Chooses behaviour by kind. Kind 0 draws the weekly updates back label via s8_2.b, with the value
 * of g1.a_2.a() and the default text colour. Kind 1 wraps ContactListComposables.content in
 * AppTheme. Both of these call composer.H when the flag test fails. Any other kind treats obj as
 * o3_2 and p as c4.d_2.
 */
package app.compose.screens2;

import addressbook.ui.ContactListComposables;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.o3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.s8_2;

public final class TorleNiaTopBarContent implements Function2 {
    public final int kind;

    public TorleNiaTopBarContent(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object obj, Object p) {
        switch(this.kind) {
            case 0:
                q1.p_2 c = (q1.p_2) obj;
                int changed = (Integer)p;
                if(c.r((changed & 1), (changed & 3) != 2)) {
                    s8_2.b(g1.a_2.a(), l3.e_2.f(c, R.string.weekly_updates_back), null, CymedorColor.TextDefault.getColor(c, 6), c, 0, 4);
                    return Unit.INSTANCE;
                }
                c.H();
                return Unit.INSTANCE;
            case 1:
                q1.p_2 composer = (q1.p_2) obj;
                int changed2 = (Integer) p;
                if(composer.r((changed2 & 1), (changed2 & 3) != 2)) {
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, ContactListComposables.content, composer, 0x30);
                    return Unit.INSTANCE;
                }
                composer.H();
                return Unit.INSTANCE;
        }

        // Unlike kinds 0 and 1, this path returns whatever o3_2.b yields rather than Unit.
        return ((o3_2)obj).b(((c4.d_2)p));
    }
}
