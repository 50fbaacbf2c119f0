/*
 * Composable body for the letter edit form. When composer.r allows it, the body emits one layout
 * node built from a full-width background modifier and a measure policy. Inside that node it
 * places an on-hold warning (only while saving is disabled), a save button and a cancel text
 * button. The save action is cached in the composer and rebuilt only when the letter or onSave
 * handler changes. Otherwise composer.H runs and nothing is emitted.
 */
package app.letter.ui;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ButtonComponents;

import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

public final class LetterEditSaveForm implements kotlin.jvm.functions.Function2 {
    /**
     * saveEnabled is read twice per invoke: once to decide whether the warning shows, and again to
     * set the save button's enabled value.
     */
    public final q1.v1_2 saveEnabled;
    public final Letter letter;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * The five field state holders are handed to the AddressUpdateAction created below; this class
     * never reads them itself.
     */
    public final q1.v1_2 emailState;
    public final q1.v1_2 phoneState;
    public final q1.v1_2 addressState;
    public final q1.v1_2 ageState;
    public final q1.v1_2 noteState;

    public LetterEditSaveForm(q1.v1_2 saveEnabled, Letter letter, kotlin.jvm.functions.Function1 onSave,
                              kotlin.jvm.functions.Function0 onCancel, q1.v1_2 emailState,
                              q1.v1_2 phoneState, q1.v1_2 addressState,
                              q1.v1_2 ageState, q1.v1_2 noteState) {
        this.saveEnabled = saveEnabled;
        this.letter = letter;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.ageState = ageState;
        this.noteState = noteState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int flags = ((Integer) o1).intValue();
        // For flags 2 the second argument is false, because 2 & 3 equals 2, and the else branch
        // runs composer.H.
        if (composer.r(flags & 1, (flags & 3) != 2)) {
            f2.j_2.a_2 base = f2.j_2.a_2.b;
            f2.j_2 content = j0.k2_2.f(
                    d0.m.b(
                            androidx.compose.foundation.layout.b_2.d(base, 1.0f),
                            CymedorColor.BackgroundPrimary.getColor(composer, 6),
                            m2.b1_2.a),
                    16);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(8), f2.d_2.a_2.m, composer, 6);
            // composer.m() returns a long; Long.hashCode folds it to an int (high 32 bits XOR low
            // 32 bits) before it is passed to b7.k_2.g.
            int hash = Long.hashCode(composer.m());
            q1.l2_2 scope = composer.p();
            f2.j_2 modifierApplied = f2.i_2.c(content, composer);
            f3.e_2.v.getClass();
            e_2$a factory = f3.e_2.a_2.b_4;
            // Emit the layout node holding the form
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // composer.g picks between creating the node through factory with composer.d and
            // calling composer.q. The following b7.k_2 calls then pass the measure policy, scope,
            // hash and applied modifier, each with its own f3.e_2.a_2 key.
            if (composer.g()) {
                composer.d(factory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, scope, composer);
            b7.k_2.g(composer, hash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifierApplied, composer);

            // Both branches call composer.O once before the shared composer.I, so the call
            // sequence has the same shape whichever branch runs.
            if (!((Boolean) saveEnabled.getValue()).booleanValue()) {
                composer.O(-1138750217);
                m1.uj_2.b(
                        l3.e_2.f(composer, com.cymedor.android.R.string.letter_on_hold_update_warning),
                        androidx.compose.foundation.layout.b_2.d(base, 1.0f),
                        0L, null, 0L, null, null, 0L, null,
                        new b4.h_2(3),
                        0L, 0, false, 0, 0, null,
                        ((m1.hm_2) composer.D(m1.im_2.a)).k,
                        composer, 48, 0, 130044);
            } else {
                composer.O(-1142218373);
            }
            composer.I();

            String saveLabel = l3.e_2.f(composer, com.cymedor.android.R.string.save);
            boolean enabled = ((Boolean) saveEnabled.getValue()).booleanValue();
            f2.j_2 saveModifier = androidx.compose.foundation.layout.b_2.d(base, 1.0f);
            // The two checks use non-short-circuit |, so composer.B and composer.N are both
            // evaluated on every pass.
            boolean invalidCfg = composer.B(letter);
            boolean invalidCb = invalidCfg | composer.N(onSave);

            Object action = composer.z();
            // A new action is built and stored with composer.s when either check returns true or
            // the slot from composer.z equals q1.p_2.a_2.a; otherwise the cached action is reused.
            if (invalidCb || action == q1.p_2.a_2.a) {
                // Only letter and onSave are checked for change. The five state holders are not
                // compared, so replacing a holder alone does not rebuild the action.
                action = new AddressUpdateAction(letter, onSave, emailState, phoneState, addressState, ageState, noteState);
                composer.s(action);
            }

            // The cached slot is cast to Function0 here, and enabled mirrors the second read of
            // saveEnabled.
            ButtonComponents.INSTANCE.PrimaryButton(saveLabel, (kotlin.jvm.functions.Function0) action, enabled, saveModifier, composer, 48, 0);

            String cancelLabel = l3.e_2.f(composer, com.cymedor.android.R.string.cancel);
            long cancelColor = CymedorColor.TextDefault.getColor(composer, 6);
            // Cancel receives onCancel directly, with no caching, and is colored with TextDefault.
            ButtonComponents.INSTANCE.TextButton(cancelLabel, null, onCancel, cancelColor, composer, 0);

            composer.t();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
