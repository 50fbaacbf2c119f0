/*
 * Two-argument function whose behaviour is chosen by the kind given at construction. Kind 0
 * renders the LetterMessageActivity content inside AppTheme, and any other kind returns a
 * TextClassification's label as a string. In both cases the first argument is cast to the q1.p_2
 * composer object and the second to Integer.
 */
package com.cymedor.android.features.letter.activities;

import android.view.textclassifier.TextClassification;

public final class MessageLabelFunction2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    public MessageLabelFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                LetterMessageActivity activity = (LetterMessageActivity) target;
                q1.p_2 composer = (q1.p_2) first;
                int intValue = (Integer) second;
                int defaultValue = LetterMessageActivity.defaultValue;
                // Both flags come from the Integer argument: its lowest bit is passed first, and
                // the second value is true unless the low two bits equal 2. For example, 2 gives
                // false and 3 gives true. When r returns false, H() is called instead of drawing
                // the content.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-1925630061, new LetterMessageContentLambda(activity, 0), composer), composer, 48);
                } else {
                    composer.H();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                TextClassification classification = (TextClassification) target;
                q1.p_2 composer = (q1.p_2) first;
                ((Integer) second).getClass();
                composer.O(950061013);
                String label = String.valueOf(classification.getLabel());
                composer.I();
                return label;
            }
        }
    }
}
