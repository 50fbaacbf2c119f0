/*
 * Composable content lambda that emits one layout node, set up with a measure policy, the
 * composer's local map, its key hash and a materialized modifier. Inside the node it renders an
 * element built from a modifier with 12, followed by CommunityFieldContent.renderField for the
 * captured field, value and callbacks. The scope and changed arguments are not read.
 */
package app.community.ui;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.community.data.models.CommunityField;

import j0.d0_2;

import app.ui7.l2_2;

public final class CommunityFieldEditorLambda implements f90.q_2 {
    public final CommunityField $field;
    public final String $value;
    public final f90.l_2 $onValueChange;
    public final f90.a_2 $onDone;

    public CommunityFieldEditorLambda(CommunityField field, String value, f90.l_2 onValueChange, f90.a_2 onDone) {
        this.$field = field;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        q1.p_2 composer = (q1.p_2) composerArg;
        d0_2 maybeCachedBoxMeasurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
        int compositeKeyHash = Long.hashCode(composer.m());
        l2_2 localMap = composer.p();
        f2.j_2.a_2 Companion = f2.j_2.a_2.b;
        f2.j_2 materializedModifier = f2.i_2.c(Companion, composer);
        e_2$a factory = f3.e_2.a_2.b_4;
        // When k() returns null, q1.l_2.b() is called, and the throw null after it raises
        // NullPointerException if b() returns, so the node code below never runs.
        if (composer.k() == null) {
            q1.l_2.b();
            throw null;
        }
        // Emits the layout node holding the field content
        composer.G();
        // Only the d branch receives the node factory; g() decides which branch runs.
        if (composer.g()) {
            composer.d(factory);
        } else {
            composer.q();
        }
        b7.k_2.i(f3.e_2.a_2.f_4, maybeCachedBoxMeasurePolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
        b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
        com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(Companion, 12), composer);
        // renderField gets null as its fifth argument and 0 as its flags.
        CommunityFieldContent.INSTANCE.renderField(this.$field, this.$value, this.$onValueChange, this.$onDone, null, composer, 0);
        composer.t();
        return q80.w_2.a;
    }
}
