/*
 * Draws the add-gift-card form: a full-size column holding an mi_2 app bar, built with a
 * LetterMessageBackLambda over $onBackClick, and a padded column with a card number field, a pin
 * field, a weighted spacer and a submit button. The two v1_2 holders carry the field text. Each
 * field's change callback writes into its holder, and GiftCardSubmitAction reads both when clicked
 * and passes them to $onSubmit. Each callback is cached with $composer.z() and $composer.s(). It
 * is rebuilt only when $composer.N flags one of its inputs or the cache holds the empty marker.
 */
package app.wallet3;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;

import app.ui8.ButtonComponents;
import app.ui.lambdas.LetterMessageBackLambda;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;

import app.ui6.mi_2;
import app.ui6.ug_2;

import app.ui7.l2_2;
import app.ui7.v1_2;

import app.ui.lambdas.w1_2;

public final class GiftCardFormContent implements f90.p_2 {

    public final v1_2 $cardNumber$delegate;
    public final v1_2 $pin$delegate;
    public final boolean $isEnabled;
    public final boolean $hideSubtext;
    public final f90.a_2 $onBackClick;
    public final f90.p_2 $onSubmit;

    public GiftCardFormContent(f90.a_2 $onBackClick, boolean $hideSubtext, v1_2 $cardNumber$delegate, v1_2 $pin$delegate, boolean $isEnabled, f90.p_2 $onSubmit) {
        this.$onBackClick = $onBackClick;
        this.$hideSubtext = $hideSubtext;
        this.$cardNumber$delegate = $cardNumber$delegate;
        this.$pin$delegate = $pin$delegate;
        this.$isEnabled = $isEnabled;
        this.$onSubmit = $onSubmit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 $composer = (q1.p_2) p1;
        int $changed = (Integer) p2;
        // $composer.r decides whether the body runs at all; otherwise only $composer.H() is
        // called. Its second argument is false only when the low two bits of $changed equal 2,
        // e.g. 6 & 3 = 2.
        if ($composer.r($changed & 1, ($changed & 3) != 2)) {
            // Outer column holding the app bar and the form
            FillElement fillModifier = androidx.compose.foundation.layout.b_2.c;
            j0.f_2.k arrangement = j0.f_2.c;
            f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
            j0.d0_2 columnPolicy = j0.b0_2.a(arrangement, horizontalAlignment, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.m());
            l2_2 localMap = $composer.p();
            f2.j_2 materialized = f2.i_2.c(fillModifier, $composer);
            androidx.compose.ui.node.e_2.a nodeConstructor = f3.e_2.a_2.b_4;
            // A null $composer.k() stops the body here: if q1.l_2.b() returns, throw null raises a
            // NullPointerException.
            if ($composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            $composer.G();
            // $composer.g() chooses between creating a node with nodeConstructor through d() and
            // calling q(); the setters below run in both cases.
            if ($composer.g()) {
                $composer.d(nodeConstructor);
            } else {
                $composer.q();
            }
            f3.e_2.a_2.c setMeasurePolicy = f3.e_2.a_2.f_4;
            // The setters run in a fixed order: measure policy, local map, key hash,
            // deactivatedAssertion, then modifier. The inner column repeats that order.
            b7.k_2.i(setMeasurePolicy, columnPolicy, $composer);
            f3.e_2.a_2.e setLocalMap = f3.e_2.a_2.e_4;
            b7.k_2.i(setLocalMap, localMap, $composer);
            Integer hashKey = compositeKeyHash;
            f3.e_2.a_2.b setCompositeKeyHash = f3.e_2.a_2.g;
            b7.k_2.g($composer, hashKey, setCompositeKeyHash);
            f3.e_2.a_2.a deactivatedAssertion = f3.e_2.a_2.h;
            b7.k_2.h($composer, deactivatedAssertion);
            f3.e_2.a_2.d setModifier = f3.e_2.a_2.d_4;
            b7.k_2.i(setModifier, materialized, $composer);
            mi_2.a(null, null, CymedorColor.AppBarBackgroundPrimary.getColor($composer, 6), 0L, 0.0F, 0.0F, null,
                    y1.i_2.c(976373601, new LetterMessageBackLambda(this.$onBackClick, 1), $composer), $composer, 12582912, 123);

            // Inner padded column with the input fields and the action button
            float padding = 16;
            // The inner column reuses fillModifier with 16 applied through k2_2.f, and
            // j0.f_2.g(16) sets its arrangement, so one value drives both.
            f2.j_2 paddedModifier = k2_2.f(fillModifier, padding);
            j0.d0_2 formPolicy = j0.b0_2.a(j0.f_2.g(padding), horizontalAlignment, $composer, 6);
            int compositeKeyHash1 = Long.hashCode($composer.m());
            l2_2 localMap1 = $composer.p();
            f2.j_2 materialized1 = f2.i_2.c(paddedModifier, $composer);
            if ($composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            $composer.G();
            if ($composer.g()) {
                $composer.d(nodeConstructor);
            } else {
                $composer.q();
            }
            b7.k_2.i(setMeasurePolicy, formPolicy, $composer);
            b7.k_2.i(setLocalMap, localMap1, $composer);
            // l3_2.b receives the hash, setCompositeKeyHash and deactivatedAssertion that the
            // outer column passed to two separate b7.k_2 calls.
            l3_2.b(compositeKeyHash1, $composer, setCompositeKeyHash, $composer, deactivatedAssertion);
            b7.k_2.i(setModifier, materialized1, $composer);

            String numberLabel = l3.e_2.f($composer, com.cymedor.android.R.string.add_gift_card_number_label);
            String numberSubtext = l3.e_2.f($composer, com.cymedor.android.R.string.add_gift_card_number_subtext);
            boolean hideSubtext = this.$hideSubtext;
            // $hideSubtext both nulls the number subtext and, through allowClear, passes false for
            // that field. The pin field keeps its subtext and always passes false.
            if (hideSubtext) {
                numberSubtext = null;
            }
            String numberPlaceholder = l3.e_2.f($composer, com.cymedor.android.R.string.add_gift_card_number_placeholder);
            String numberExample = l3.e_2.f($composer, com.cymedor.android.R.string.add_gift_card_number_example);
            v1_2 cardNumber = this.$cardNumber$delegate;
            String numberValue = (String) cardNumber.getValue();
            boolean allowClear = !hideSubtext;
            // The number and pin fields get w1_2 values that differ only in the third argument, 6
            // versus 7.
            w1_2 numberOptions = new w1_2(0, 8, 6, 115);
            boolean cardNumberChanged = $composer.N(cardNumber);
            Object onNumberChange = $composer.z();
            q1.p_2.a_2.a empty = q1.p_2.a_2.a;
            if (cardNumberChanged || onNumberChange == empty) {
                onNumberChange = new ug_2(cardNumber, 1);
                $composer.s(onNumberChange);
            }
            CardFormComposables.LabeledInputField(numberLabel, numberSubtext, numberPlaceholder, numberExample, numberValue, (f90.l_2) onNumberChange, numberOptions, allowClear, $composer, 1572864, 0);

            String pinLabel = l3.e_2.f($composer, com.cymedor.android.R.string.add_gift_card_pin_label);
            String pinSubtext = l3.e_2.f($composer, com.cymedor.android.R.string.add_gift_card_pin_subtext);
            String pinPlaceholder = l3.e_2.f($composer, com.cymedor.android.R.string.add_gift_card_pin_placeholder);
            String pinExample = l3.e_2.f($composer, com.cymedor.android.R.string.add_gift_card_pin_example);
            v1_2 pin = this.$pin$delegate;
            String pinValue = (String) pin.getValue();
            boolean pinChanged = $composer.N(pin);
            Object onPinChange = $composer.z();
            if (pinChanged || onPinChange == empty) {
                // The pin callback is GiftCardInputCallback kind 0, which keeps only the digits of
                // the typed text before storing it in the pin holder.
                onPinChange = new GiftCardInputCallback(pin, 0);
                $composer.s(onPinChange);
            }
            CardFormComposables.LabeledInputField(pinLabel, pinSubtext, pinPlaceholder, pinExample, pinValue, (f90.l_2) onPinChange, new w1_2(0, 8, 7, 115), false, $composer, 1572864, 128);

            // Spacer filling the remaining height
            if (!(1.0F > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero");
            }
            com.google.android.recaptcha.internal.c_2.b(new j0.w1_2(1.0F, true), $composer);

            String actionText = l3.e_2.f($composer, com.cymedor.android.R.string.add_gift_card_action);
            f2.j_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F);
            f90.p_2 onSubmit = this.$onSubmit;
            // Bitwise | rather than || makes all three N calls run on every pass instead of
            // stopping at the first change. The action is rebuilt if onSubmit, cardNumber or pin
            // is flagged.
            boolean submitChanged = $composer.N(onSubmit) | $composer.N(cardNumber) | $composer.N(pin);
            Object submitAction = $composer.z();
            if (submitChanged || submitAction == empty) {
                submitAction = new GiftCardSubmitAction(onSubmit, cardNumber, pin);
                $composer.s(submitAction);
            }
            f90.a_2 onClick = (f90.a_2) submitAction;
            ButtonComponents.INSTANCE.CymedorSecondaryButton(actionText, onClick, this.$isEnabled, buttonModifier, $composer, 48, 0);
            // One t() call follows for each of the two columns set up with G() above, the inner
            // one first.
            $composer.t();
            $composer.t();
        } else {
            $composer.H();
        }
        return q80.w_2.a;
    }
}
