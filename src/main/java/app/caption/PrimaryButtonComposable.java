package app.caption;

import a0.t0_2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import f90.Function3;

import app.ui6.s8_2;

import app.ui7.Composer;

import q80.Unit;

public final class PrimaryButtonComposable implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        t0_2 scope = (t0_2) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // The colour is read through the composer, so it follows the CymedorColor theme active in
        // the composition.
        scope.getClass();
        s8_2.b(i1.i_2.a(), null, androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 28), CymedorColor.ButtonPrimaryActive.getColor(composer, 6), composer, 432, 0);
        return Unit.a;
    }
}
