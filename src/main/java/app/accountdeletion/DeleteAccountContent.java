/*
 * Lays out the account-deletion page as a padded column. In order, it holds a title in the alert
 * colour, a body message, an optional list of the data the account still holds, a weighted
 * element, a checkbox row and two buttons. The list appears only when deleteStatus is a success,
 * and its DeleteInfo counts decide which lines it shows. The confirmedState holder links the
 * checkbox to the delete button. The checkbox shows the holder's value and gets a
 * StateUpdateAction built on that holder, and the delete button takes its flag from the same
 * holder.
 */
package app.accountdeletion;

import a0.l3_2;

import app.ui8.ButtonComponents;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.common.data.network.NetworkResultKt;
import com.cymedor.android.common.user.network.model.DeleteInfo;
import com.cymedor.android.common.user.network.model.UserAccountInfo;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;
import j0.n2_2;
import j0.w1_2;
import j0.x2_2;
import j0.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.r1_2;
import app.ui6.s1_2;
import app.ui6.uj_2;
import app.ui6.y1_2;

import app.ui7.j4_2;
import app.ui7.k4_2;
import app.ui7.l2_2;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

public final class DeleteAccountContent implements Function3 {
    public final NetRequestStatus deleteStatus;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * Read twice below, once for the checkbox and once for the delete button, so both see the same
     * value within one pass.
     */
    public final v1_2 confirmedState;

    public DeleteAccountContent(NetRequestStatus deleteStatus, Function0 onConfirm, Function0 onCancel, v1_2 confirmedState) {
        this.deleteStatus = deleteStatus;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.confirmedState = confirmedState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        n2_2 padding = (n2_2) arg0;
        q1.p_2 composer = (q1.p_2) arg1;
        int changed = (Integer) arg2;
        padding.getClass();
        // When bits 1 and 2 of changed are both clear, the caller gave no information about
        // padding. In that case the result of N on the padding decides the bits: 4 when it returns
        // true, 2 when it returns false.
        if ((changed & 6) == 0) {
            changed |= composer.N(padding) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4, and the second argument is false only when exactly
        // bits 1 and 4 are set. Example: changed = 18 gives 18 & 19 = 18, so false is passed.
        // Example: changed = 20 gives 20 & 19 = 16, so true is passed. When r returns false,
        // nothing below is built and the else branch calls H instead.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f2.j_2.a_2 modifier = f2.j_2.a_2.b;
            f2.j_2 paddedModifier = k2_2.e(modifier, padding);
            // The same 16 is passed to both the modifier call and the arrangement call, and the
            // list below reuses it.
            float spacing = 16;
            f2.j_2 columnModifier = k2_2.f(paddedModifier, spacing);
            j0.d0_2 columnMeasurePolicy = j0.b0_2.a(j0.f_2.g(spacing), f2.d_2.a_2.m, composer, 6);
            int keyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(columnModifier, composer);
            f3.e_2.v.getClass();
            androidx.compose.ui.node.e_2.a nodeConstructor = f3.e_2.a_2.b_4;
            // If k returns null, q1.l_2.b is called; should it return, throw null raises a
            // NullPointerException.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // Only one of d or q runs. The setters that follow run on both paths.
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            // These four setter objects are kept in locals so that the list and the row below can
            // reuse them in the same order: measure policy, local map, key hash, modifier.
            f3.e_2.a_2.c setMeasurePolicy = f3.e_2.a_2.f_4;
            b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);
            f3.e_2.a_2.e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, composer);
            Integer keyHashValue = keyHash;
            f3.e_2.a_2.b setKeyHash = f3.e_2.a_2.g;
            b7.k_2.g(composer, keyHashValue, setKeyHash);
            f3.e_2.a_2.a applyKeyHash = f3.e_2.a_2.h;
            b7.k_2.h(composer, applyKeyHash);
            f3.e_2.a_2.d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materializedModifier, composer);
            k4_2 typographyLocal = im_2.a;
            // The title is a fixed literal rather than a string resource, styled with the alert
            // colour from CymedorColor.
            uj_2.b("Deleting Your Account", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    d2_2.a(((hm_2) composer.D(typographyLocal)).g, CymedorColor.Alert.getColor(composer, 6), 0L, null, null, null, 0L, null, 0,
                    0L, null, null, 16777214), composer, 6, 0, 131070);
            String message = l3.e_2.f(composer, com.cymedor.android.R.string.delete_account_msg);
            d2_2 bodyStyle = ((hm_2) composer.D(typographyLocal)).j;
            CymedorColor textColor = CymedorColor.TextDefault;
            uj_2.b(message, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    d2_2.a(bodyStyle, textColor.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214), composer,
                    0, 0, 131070);
            NetRequestStatus status = deleteStatus;
            if (NetworkResultKt.isSuccess(status)) {
                composer.O(1961649640);
                // This cast assumes that a successful status carries a UserAccountInfo; any other
                // value type throws ClassCastException.
                DeleteInfo deleteInfo = ((UserAccountInfo) ((NetRequestStatus.Success) status).getValue()).getDeleteInfo();
                // When all five counts are zero, nothing is shown. Example: tokens 0 and contacts
                // 2 take the else branch, which shows the header text and a single line reading "2
                // Contacts".
                if (deleteInfo.getTokens() == 0 && deleteInfo.getConnections() == 0 && deleteInfo.getLetters() == 0
                        && deleteInfo.getContacts() == 0 && deleteInfo.getSubscriptions() == 0) {
                    composer.O(1523018582);
                    composer.I();
                } else {
                    composer.O(1526177575);
                    uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.delete_account_data_info), null, 0L, null, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            d2_2.a(((hm_2) composer.D(typographyLocal)).j, textColor.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L,
                            null, null, 16777214), composer, 0, 0, 131070);
                    // The list fills the full width and uses the same 16 spacing as the outer
                    // column.
                    f2.j_2 listModifier = k2_2.f(androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), spacing);
                    j0.d0_2 listMeasurePolicy = j0.b0_2.a(j0.f_2.g(spacing), f2.d_2.a_2.n, composer, 54);
                    int listKeyHash = Long.hashCode(composer.m());
                    l2_2 listLocalMap = composer.p();
                    f2.j_2 listMaterializedModifier = f2.i_2.c(listModifier, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(nodeConstructor);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, listMeasurePolicy, composer);
                    b7.k_2.i(setLocalMap, listLocalMap, composer);
                    l3_2.b(listKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    b7.k_2.i(setModifier, listMaterializedModifier, composer);
                    // Each of the five items is shown only when its count is above zero. A
                    // negative count skips its line here, although the all-zero check above treats
                    // it as nonzero.
                    if (deleteInfo.getContacts() > 0) {
                        composer.O(-1212835816);
                        // The label is the count followed by a fixed word; for example, 3 becomes
                        // "3 Contacts".
                        String label = deleteInfo.getContacts() + " Contacts";
                        d2_2 itemStyle = ((hm_2) composer.D(typographyLocal)).j;
                        u3.a0_2 fontWeight = u3.a0_2.j;
                        uj_2.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                d2_2.a(itemStyle, textColor.getColor(composer, 6), 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null,
                                16777210), composer, 0, 0, 131070);
                    } else {
                        composer.O(-1216439163);
                    }
                    composer.I();
                    // The tokens count is labelled " Letters", while getLetters further down is
                    // labelled " Letters Sent".
                    if (deleteInfo.getTokens() > 0) {
                        composer.O(-1212506565);
                        String label = deleteInfo.getTokens() + " Letters";
                        d2_2 itemStyle = ((hm_2) composer.D(typographyLocal)).j;
                        u3.a0_2 fontWeight = u3.a0_2.j;
                        uj_2.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                d2_2.a(itemStyle, textColor.getColor(composer, 6), 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null,
                                16777210), composer, 0, 0, 131070);
                    } else {
                        composer.O(-1216439163);
                    }
                    composer.I();
                    if (deleteInfo.getConnections() > 0) {
                        composer.O(-1212174958);
                        String label = deleteInfo.getConnections() + " Connections";
                        d2_2 itemStyle = ((hm_2) composer.D(typographyLocal)).j;
                        u3.a0_2 fontWeight = u3.a0_2.j;
                        uj_2.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                d2_2.a(itemStyle, textColor.getColor(composer, 6), 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null,
                                16777210), composer, 0, 0, 131070);
                    } else {
                        composer.O(-1216439163);
                    }
                    composer.I();
                    if (deleteInfo.getLetters() > 0) {
                        composer.O(-1211838763);
                        String label = deleteInfo.getLetters() + " Letters Sent";
                        d2_2 itemStyle = ((hm_2) composer.D(typographyLocal)).j;
                        u3.a0_2 fontWeight = u3.a0_2.j;
                        uj_2.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                d2_2.a(itemStyle, textColor.getColor(composer, 6), 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null,
                                16777210), composer, 0, 0, 131070);
                    } else {
                        composer.O(-1216439163);
                    }
                    composer.I();
                    if (deleteInfo.getSubscriptions() > 0) {
                        composer.O(-1211499282);
                        String label = deleteInfo.getSubscriptions() + " Subscriptions";
                        d2_2 itemStyle = ((hm_2) composer.D(typographyLocal)).j;
                        u3.a0_2 fontWeight = u3.a0_2.j;
                        uj_2.b(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                d2_2.a(itemStyle, textColor.getColor(composer, 6), 0L, fontWeight, null, null, 0L, null, 0, 0L, null, null,
                                16777210), composer, 0, 0, 131070);
                    } else {
                        composer.O(-1216439163);
                    }
                    composer.I();
                    // t is called once the five item blocks are done, after the list's node was
                    // set up at 256 to 265.
                    composer.t();
                    composer.I();
                }
                Unit unit = Unit.INSTANCE;
            } else {
                composer.O(1958635200);
            }
            composer.I();
            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            // This element, given weight 1.0 with true, sits between the texts above and the
            // checkbox row below.
            com.google.android.recaptcha.internal.c_2.b(new w1_2(1.0F, true), composer);
            z2_2 rowMeasurePolicy = x2_2.a(j0.f_2.a, f2.d_2.a_2.k, composer, 48);
            int rowKeyHash = Long.hashCode(composer.m());
            l2_2 rowLocalMap = composer.p();
            f2.j_2 rowModifier = f2.i_2.c(modifier, composer);
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(setMeasurePolicy, rowMeasurePolicy, composer);
            b7.k_2.i(setLocalMap, rowLocalMap, composer);
            l3_2.b(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b7.k_2.i(setModifier, rowModifier, composer);
            j4_2 confirmed = confirmedState;
            // Unboxing throws NullPointerException if the holder's value is null.
            boolean checked = (Boolean) confirmed.getValue();
            // The action is built only when the slot holds the empty marker, with no check on
            // confirmed, so later passes reuse the action made for the first holder.
            Object onCheckedChange = composer.z();
            if (onCheckedChange == q1.p_2.a_2.a) {
                onCheckedChange = new StateUpdateAction(confirmed, 0);
                composer.s(onCheckedChange);
            }
            y1_2.a(checked, (Function1) onCheckedChange, null, false, r1_2.c(s1_2.a(composer), m2.d0_2.f), composer, 48);
            uj_2.b("I have read the above information and would like to permanently delete my account", null, 0L, null,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((hm_2) composer.D(typographyLocal)).j, composer, 6, 0, 131070);
            composer.t();
            f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(modifier, 1.0F);
            // The value is read again from the same holder as checked, so the delete button's flag
            // matches the checkbox in this pass.
            boolean deleteEnabled = (Boolean) confirmed.getValue();
            ButtonComponents buttons = ButtonComponents.INSTANCE;
            // onConfirm is run by the delete button. In AccountDeleteNavHost's path, a
            // DeleteConfirmHandler may be supplied here.
            buttons.SecondaryButton("Delete My Account", onConfirm, deleteEnabled, fillWidth, composer, 54, 0);
            // The cancel button runs onCancel without checking the confirmation state.
            buttons.TextButton("Cancel", androidx.compose.foundation.layout.b_2.d(modifier, 1.0F), 0L, false, onCancel, composer, 54, 12);
            composer.t();
        } else {
            // This branch runs when the check at the top returns false; H is the only call made in
            // that case.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
