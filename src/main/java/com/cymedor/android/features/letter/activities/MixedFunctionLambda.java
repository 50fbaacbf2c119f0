/*
 * Single-argument callbacks chosen by kind. Kind 0 dismisses a failed gift card error dialog and
 * opens an Intercom message composer with a prefilled message. Kinds 1 and 2 forward a Boolean or
 * a state's float. Any other kind filters phone number input, keeping only digits, and passes the
 * new field value and a PhoneNumberState to the target callback.
 */
package com.cymedor.android.features.letter.activities;

import com.cymedor.android.R;

import app.ui8.PhoneInputKt;
import app.ui8.PhoneNumberState;
import io.intercom.android.sdk.Intercom;
import phone.Country;

// Single-argument callbacks, selected by kind.
public final class MixedFunctionLambda implements f90.l_2 {

    public final int kind;
    public final Object target;

    public MixedFunctionLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                bd.c_2 errorDialog = (bd.c_2) value;
                errorDialog.dismiss();
                // The message is formatted from the template with the activity's letterId.
                String msg = ((LetterCompletedActivity) target).getString(
                    R.string.completed_order_gift_card_failed_to_attach_message_template,
                    ((LetterCompletedActivity) target).letterId);
                Intercom.Companion_2.client().displayMessageComposer(msg);
                return q80.w_2.a;
            }
            case 1:
                ((e1.c3_2) target).k((Boolean) value);
                return q80.w_2.a;
            case 2:
                ((m2.o0_2) value).c(((Number) ((q1.j4_2) target).getValue()).floatValue());
                return q80.w_2.a;
            default: {
                f90.p_2 fn = (f90.p_2) target;
                v3.g0_2 tf = (v3.g0_2) value;
                q3.c_2 annotated = tf.a;
                String input = annotated.b;
                StringBuilder builder = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char ch = input.charAt(i);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                String digitsOnly = builder.toString();
                // With more than 15 digits the edit is dropped: fn is not called at all.
                if (digitsOnly.length() <= 15) {
                    // Move the cursor back by the number of removed characters.
                    int lengthDiff = annotated.b.length() - digitsOnly.length();
                    long selection = tf.b;
                    // The high 32 bits of the packed selection give the start position. Example:
                    // "(555) 12" with the cursor at 8 keeps "55512", so lengthDiff is 3 and 5 is
                    // passed with bounds 0 and 5.
                    int cursor = l90.l_2.g((int) (selection >> 32) - lengthDiff, 0, digitsOnly.length());
                    v3.g0_2 tfValue = new v3.g0_2(digitsOnly, ic0.h_2.a(cursor, cursor), 4);
                    q80.j_2 parts = PhoneInputKt.splitCountryCode(digitsOnly);
                    Country country = (Country) parts.a;
                    String national = (String) parts.b;
                    // An empty national part is never valid, and isValidNumber is not called for
                    // it.
                    boolean valid = national.length() != 0 && Country.Companion.isValidNumber(national, country);
                    fn.invoke(tfValue, new PhoneNumberState(digitsOnly, country, national, valid));
                }
                return q80.w_2.a;
            }
        }
    }
}
