/*
 * Emits the letter review screen for LetterReviewActivity2. When composer.r allows, it builds a
 * background modifier in BackgroundPrimary, then sets up a layout node through composer's G, d or
 * q, the b7.k_2 setters and t. Inside that node it calls CymedorScreen.Screen with the localized
 * review title and a cached ActivityDependencyProvider action. Otherwise it calls H. Either way,
 * it returns q80.w_2.a.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Context;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import m2.b1_2$a;

public final class LetterReviewScreenLambda implements f90.p_2 {
    public final LetterReviewActivity2 activity;

    public LetterReviewScreenLambda(LetterReviewActivity2 letterReviewActivity2) {
        this.activity = letterReviewActivity2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        LetterReviewActivity2 letterReviewActivity2 = this.activity;
        // Same bit test as the other composable bodies: for example, changed = 2 calls r(0, false)
        // and changed = 1 calls r(1, true).
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            CymedorColor backgroundColor = CymedorColor.BackgroundPrimary;
            // The same BackgroundPrimary value is used for this modifier's color and passed to
            // Screen below, so the two stay in step.
            long color = backgroundColor.getColor(composer, 6);
            b1_2$a shape = m2.b1_2.a;
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 background = d0.m.b(modifierCompanion, color, shape);
            j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            // The long from m is reduced to an int with Long.hashCode and later passed to
            // b7.k_2.g.
            int compositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 modifier = f2.i_2.c(background, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // When k returns null, q1.l_2.b runs and then throw null raises a NullPointerException
            // if b returns, so nothing after this block runs without k.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // g decides between passing nodeFactory to d and calling q; the setters below run on
            // both paths.
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            // These setters run in a fixed sequence after the node is set up: measure policy,
            // local map, hash, h, and then the modifier built from background.
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier, composer);
            com.google.android.recaptcha.internal.c_2.b(j0.u3_2.c(modifierCompanion), composer);
            // The activity serves as the Context for both the title string and the cached action,
            // so a change in the activity is what B checks for.
            Context context = letterReviewActivity2;
            String string = context.getString(R.string.letter_review_title);
            CymedorColor textColor = CymedorColor.TextDefault;
            boolean contextChanged = composer.B(context);
            Object action = composer.z();
            // The action is rebuilt only when B reports the context changed or z returns the empty
            // marker; otherwise the stored object is reused.
            if (contextChanged || action == q1.p_2.a_2.a) {
                action = new ActivityDependencyProvider(context, 0);
                composer.s(action);
            }
            // The action goes in the ninth position, typed as f90.a_2; the other optional slots
            // are null or false, and the trailing ints are passed through unchanged.
            CymedorScreen.INSTANCE.Screen(null, string, backgroundColor, textColor, null, null, null, false, (f90.a_2) action, null, null, null, composer, 3456, 0, 3825);
            // t is called after Screen, so everything Screen emits falls between the setup above
            // and this call.
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
