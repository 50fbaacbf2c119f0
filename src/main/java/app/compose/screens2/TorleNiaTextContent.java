/*
 * Text lambda with two modes. The (String, int) constructor sets kind 0, which passes text to
 * WeeklyUpdateComponents.TitleText with hm.a_2.f(1) and ignores changedArg. The single-argument
 * constructor sets kind 1. When the changed flags pass composer.r, that mode draws text through
 * uj_2.b, styled with the k field of the hm_2 read from im_2.a. Otherwise it calls composer.H.
 */
package app.compose.screens2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui.lambda.d2_2;

public final class TorleNiaTextContent implements Function2 {
    public final int kind;

    public final String text;

    public TorleNiaTextContent(String text, int unused) {
        this.kind = 0;
        this.text = text;
    }

    public TorleNiaTextContent(String text) {
        this.kind = 1;
        this.text = text;
    }

    public final Object invoke(Object obj, Object changedArg) {
        switch(this.kind) {
            case 0:
                q1.p_2 composer = (q1.p_2)obj;
                WeeklyUpdateComponents.TitleText(this.text, composer, hm.a_2.f(1));
                return Unit.INSTANCE;
            default:
                q1.p_2 composer2 = (q1.p_2)obj;
                int changed = (Integer)changedArg;
                if(composer2.r((changed & 1), (changed & 3) != 2)) {
                    // The style is looked up on every call through composer2.D, so it follows the
                    // current im_2.a value.
                    d2_2 style = ((hm_2)composer2.D(im_2.a)).k;
                    uj_2.b(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 0x1FFFE);
                    return Unit.INSTANCE;
                }

                composer2.H();
                return Unit.INSTANCE;
        }
    }
}
