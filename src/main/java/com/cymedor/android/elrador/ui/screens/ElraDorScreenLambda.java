/*
 * Two-argument callback with four behaviours chosen by the constructor's variant. Variant 0 passes
 * i1.e_2.a() to s8_2.b with the ChecklistComplete colour and a description built from
 * cd_support_squad_action. Variant 1 sets a RotationHolder's view rotation. Variant 2 calls
 * PersonalInfoScreen.personalInfoForm with literal field values and stored callbacks. Any other
 * variant passes the error string to uj_2.b. Variant 1 casts its arguments to a holder and a
 * Float, while the others cast to a composer and an Integer, so callers must pass types matching
 * the variant or the casts throw.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import java.util.List;

import community.ComposeLambda;
import app.listeners.SimpleFunction;
import app.ui6.s8_2;
import app.ui6.uj_2;
import maps.RotationHolder;
import app.profile.form.DiscardStringD;
import app.profile.form.PersonalInfoScreen;
import q1.p_2$a_2$a;

public final class ElraDorScreenLambda implements f90.p_2 {
    public final int variant;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = (Integer) obj2;
                // As in the other composer branches, bit 0 and whether bits 0–1 differ from 2 go
                // to composer.r. Only composer.H runs when it returns false.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    String string$default = l3.e_2.f(composer, com.cymedor.android.R.string.squad_admin);
                    // The squad_admin text is resolved first and inserted as the format argument
                    // of cd_support_squad_action.
                    s8_2.b(i1.e_2.a(), l3.e_2.e(com.cymedor.android.R.string.cd_support_squad_action, new Object[]{string$default}, composer), null, CymedorColor.ChecklistComplete.getColor(composer, 6), composer, 0, 4);
                    return q80.w_2.a;
                }
                composer.H();
                return q80.w_2.a;
            case 1:
                RotationHolder holder = (RotationHolder) obj;
                float floatValue = ((Float) obj2).floatValue();
                // No composer is involved here. The Float argument is applied directly as the
                // view's rotation on every call.
                holder.view.setRotation(floatValue);
                return q80.w_2.a;
            case 2:
                q1.p_2 composer2 = (q1.p_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Each read from composer.z() is compared with q1.p_2.a_2.a. Only on a match
                    // is a new instance created and stored with composer.s, so later calls get
                    // back the stored instance. The five read-then-store pairs keep a fixed order,
                    // and reordering them would hand each parameter another's stored object.
                    Object rememberedValue = composer2.z();
                    p_2$a_2$a empty = q1.p_2.a_2.a;
                    if (rememberedValue == empty) {
                        rememberedValue = new DiscardStringD();
                        composer2.s(rememberedValue);
                    }
                    f90.l_2 function1 = (f90.l_2) rememberedValue;
                    Object rememberedValue2 = composer2.z();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new SimpleFunction(2);
                        composer2.s(rememberedValue2);
                    }
                    f90.l_2 function12 = (f90.l_2) rememberedValue2;
                    Object rememberedValue3 = composer2.z();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new q3.j0_2(1);
                        composer2.s(rememberedValue3);
                    }
                    f90.l_2 function13 = (f90.l_2) rememberedValue3;
                    Object rememberedValue4 = composer2.z();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new ComposeLambda(1);
                        composer2.s(rememberedValue4);
                    }
                    f90.l_2 function14 = (f90.l_2) rememberedValue4;
                    // Unlike the callbacks, this six-entry list is rebuilt on every call rather
                    // than stored through composer.s.
                    List asList = dy.f_2.i(new String[]{"None", "PVT", "PFC", "LCPL", "CPL", "SGT"});
                    Object rememberedValue5 = composer2.z();
                    if (rememberedValue5 == empty) {
                        rememberedValue5 = new q3.l0_2(1);
                        composer2.s(rememberedValue5);
                    }
                    PersonalInfoScreen.personalInfoForm("John", function1, "Basilone", function12, "15551234567", function13, true, "PFC Basilone, John", true, function14, asList, 2, true, (f90.l_2) rememberedValue5, composer2, 920350134, 3510, 0);
                    return q80.w_2.a;
                }
                composer2.H();
                return q80.w_2.a;
            default:
                // Any variant other than 0, 1 or 2 reaches this branch, which passes only the
                // error string to uj_2.b.
                q1.p_2 composer3 = (q1.p_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.r(intValue3 & 1, (intValue3 & 3) != 2)) {
                    uj_2.b(l3.e_2.f(composer3, com.cymedor.android.R.string.error), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    return q80.w_2.a;
                }
                composer3.H();
                return q80.w_2.a;
        }
    }

    public ElraDorScreenLambda(int i) {
        this.variant = i;
    }
}
