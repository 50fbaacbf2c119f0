/*
 * Renders one CommunityFieldRow per entry of fields inside a container whose modifier carries the
 * BackgroundPrimary colour, with a Gray300-coloured o6_2.b element between rows but not after the
 * last. Each row's text is looked up in values by the field's key. Its flag is true when that key
 * is absent from the Set held by missingKeys. The three per-row callbacks are kept in composer
 * slots and rebuilt only when composer.B reports the field as changed, or, for the validate
 * callback, onValidate as well. The container is set up before the loop and composer.t() is called
 * after it.
 */
package app.community.ui;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.e_2$a;

import app.addressbook.actions.AddressBookSelectionLambda;

import com.cymedor.android.community.data.models.CommunityField;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.d0_2;
import j0.k2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui6.o6_2;

import m2.b1_2;

import app.ui7.l2_2;
import app.ui7.v1_2;

public final class CommunityFieldList implements Function3 {
    /**
     * Rows are drawn in list order, and the loop compares each index against this list's size to
     * decide whether a divider follows.
     */
    public final ArrayList fields;
    /**
     * Values keyed by field key; a key that is absent or maps to null is shown as an empty string.
     */
    public final Map values;
    /**
     * Captured with each field into the AddressBookSelectionLambda that becomes that row's
     * Function1 callback.
     */
    public final Function2 onValidate;
    /**
     * The value of this state is cast to a Set of keys. The same state object is also handed to
     * CommunityFieldAction and CommunityFieldCallback for every row.
     */
    public final v1_2 missingKeys;

    public CommunityFieldList(ArrayList arrayList, Map map, Function2 function2, v1_2 mutableState) {
        this.fields = arrayList;
        this.values = map;
        this.onValidate = function2;
        this.missingKeys = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier modifier = d0.m.b(dy.b_2.a(b_2.d(modifierCompanion, 1.0F), s0.f_2.b(14)),
                CymedorColor.BackgroundPrimary.getColor(composer, 6), b1_2.a);
        d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
        int hashCode = Long.hashCode(composer.m());
        l2_2 localMap = composer.p();
        Modifier materialized = f2.i_2.c(modifier, composer);
        e_2$a constructor = f3.e_2.a_2.b_4;
        // If composer.k() returns null, q1.l_2.b() runs and then throw null raises a
        // NullPointerException, so nothing below executes.
        if (composer.k() == null) {
            q1.l_2.b();
            throw null;
        }
        composer.G();
        // When composer.g() is true the constructor goes to composer.d; otherwise composer.q() is
        // called. The five b7.k_2 writes follow in either case.
        if (composer.g()) {
            composer.d(constructor);
        } else {
            composer.q();
        }
        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
        // This group stays open across the whole loop and is closed by the composer.I() after it,
        // so the per-row groups nest inside it.
        composer.O(-1000020874);
        ArrayList fields = this.fields;
        Iterator iterator = fields.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int i2 = i + 1;
            // i starts at 0 and only grows by one, so it goes negative only after more than
            // Integer.MAX_VALUE items. In that case dy.f_2.o() runs and the loop throws.
            if (i < 0) {
                dy.f_2.o();
                throw null;
            }
            CommunityField communityField = (CommunityField) next;
            String key = communityField.getKey();
            String str = (String) this.values.get(key);
            if (str == null) {
                str = "";
            }
            v1_2 mutableState = this.missingKeys;
            // For example, if missingKeys holds {"email"}, the email row gets false and every
            // other row gets true.
            boolean isNotMissing = !((Set) mutableState.getValue()).contains(communityField.getKey());
            boolean fieldChanged = composer.B(communityField);
            Object fieldAction = composer.z();
            Object empty = Composer.Companion.getEmpty();
            // The action is rebuilt when the field changed or the slot still holds the empty
            // sentinel. Otherwise the object returned by composer.z() is reused as is.
            if (fieldChanged || fieldAction == empty) {
                fieldAction = new CommunityFieldAction(0, communityField, mutableState);
                composer.s(fieldAction);
            }
            Function0 function0 = (Function0) fieldAction;
            Function2 function2 = this.onValidate;
            // A single | rather than || means composer.N and composer.B are both evaluated on
            // every pass.
            boolean validateChanged = composer.N(function2) | composer.B(communityField);
            Object validateCallback = composer.z();
            if (validateChanged || validateCallback == empty) {
                validateCallback = new AddressBookSelectionLambda(1, function2, communityField);
                composer.s(validateCallback);
            }
            Function1 function1 = (Function1) validateCallback;
            boolean callbackChanged = composer.B(communityField);
            Object fieldCallback = composer.z();
            if (callbackChanged || fieldCallback == empty) {
                fieldCallback = new CommunityFieldCallback(communityField, mutableState);
                composer.s(fieldCallback);
            }
            CommunityFieldRow.INSTANCE.renderFieldRow(communityField, str, isNotMissing, function0, function1, (Function0) fieldCallback, null, composer, 0);
            // Divider between fields, none after the last one.
            if (i < fields.size() - 1) {
                // Each branch opens a group under its own key, and the composer.I() below closes
                // whichever one was opened. With three fields, indices 0 and 1 take this branch
                // and index 2 takes the other.
                composer.O(1075434686);
                o6_2.b(k2_2.h(16, 0.0F, 2, modifierCompanion), 0.0F, CymedorColor.Gray300.getColor(composer, 6), composer, 6, 2);
            } else {
                composer.O(1064138193);
            }
            composer.I();
            i = i2;
        }
        // Closes the group opened before the loop; composer.t() then ends the sequence begun with
        // composer.G().
        composer.I();
        composer.t();
        return Unit.INSTANCE;
    }
}
