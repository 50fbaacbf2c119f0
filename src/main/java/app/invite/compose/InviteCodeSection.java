/*
 * Emits one layout node whose modifier carries a remembered bounds callback, then composes content
 * and sectionContent as its children. The callback lives in the composer's slot table, so it is
 * built once for this position. The node follows a fixed sequence: start, create or reuse, apply
 * setters, compose children, end.
 */
package app.invite.compose;

import androidx.compose.ui.node.e_2$a;

import app.caption.ValueSetter;

import app.layout.bounds.m1_2;
import app.layout.bounds.y0_2;

import app.ui7.l2_2;
import app.ui7.v1_2;

public final class InviteCodeSection implements f90.p_2 {
    public final f2.j_2 modifier;
    public final v1_2 contentLocal;
    public final y1.h_2 content;
    public final a1.c_2 sectionContent;
    public final f90.a_2 sectionPaddingSpec;

    public InviteCodeSection(
        f2.j_2 modifier,
        v1_2 contentLocal,
        y1.h_2 content,
        a1.c_2 sectionContent,
        f90.a_2 sectionPaddingSpec) {
        this.modifier = modifier;
        this.contentLocal = contentLocal;
        this.content = content;
        this.sectionContent = sectionContent;
        this.sectionPaddingSpec = sectionPaddingSpec;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q1.p_2 composer = (q1.p_2) p0;
        int intValue = (Integer) p1;
        // The low two bits of the flags gate composition; with flags 2, (2 & 3) != 2 is false, and
        // when composer.r returns false the body is replaced by composer.H().
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            Object rememberedValue = composer.z();
            // composer.z() returns the sentinel q1.p_2.a_2.a only when nothing is stored, so the
            // ValueSetter is made and saved via composer.s once, then reused.
            if (rememberedValue == q1.p_2.a_2.a) {
                rememberedValue = new ValueSetter(this.contentLocal, 1);
                composer.s(rememberedValue);
            }
            f90.l_2 callback = (f90.l_2) rememberedValue;
            f2.j_2 boundsModifier = m1_2.a(this.modifier, callback);

            // Box measure policy
            y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, true);

            int i = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(boundsModifier, composer);

            e_2$a constructor = f3.e_2.a_2.b_4;
            // A null composer.k() makes q1.l_2.b() run and a null be thrown before any node
            // starts.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // g() picks between building a new node with constructor and reusing the existing one
            // via q().
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }

            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, i, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);

            // Content
            Integer zero = 0;
            // Children must be composed between G() and t() to attach to this node; content gets
            // flags 0.
            this.content.invoke(composer, zero);

            // Section content
            this.sectionContent.b(this.sectionPaddingSpec, composer, 6);

            // Closes the node opened by G(); without it later emits would nest inside this one.
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
