/*
 * Renders text whose font size is read from a remembered state seeded with fontSize, which
 * FitTextSizeEffect also receives. Each pass may rebuild that effect object and hands it to w0_2.g
 * with keys for text, font size, line height and boxScope.e(); the text is then drawn with the
 * style's size slot replaced by the state's current value.
 */
package app.muster.ui;

import app.ui6.uj_2;

import q1.p_2$a_2$a;
import app.ui7.v1_2;
import app.ui7.w0_2;

import app.ui.lambda.a2_2;
import app.ui.lambda.b2_2;
import app.ui.lambda.d2_2;

public final class TextWithStyle implements f90.q_2 {
    public final String text;
    public final long fontSize;
    public final long lineHeight;
    public final float maxWidth;
    public final d2_2 style;

    public TextWithStyle(String text, long fontSize, long lineHeight, float maxWidth, d2_2 style) {
        this.text = text;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.maxWidth = maxWidth;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        j0.z_2 boxScope = (j0.z_2) scope;
        q1.p_2 composer = (q1.p_2) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // With no scope bits in changed, composer.N(boxScope) adds 4 or 2, and a 4 later sets
        // lineHeightChanged through (changed & 14) == 4.
        if ((changed & 6) == 0) {
            changed |= composer.N(boxScope) ? 4 : 2;
        }
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            final a2_2 textMeasurer = b2_2.a(composer);
            Object rememberedState = composer.z();
            p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
            // The state is created only when composer.z returns the empty marker; later passes get
            // the same object back even if fontSize changes.
            if (rememberedState == emptyMarker) {
                rememberedState = cf.h_2.i(new c4.t_2(this.fontSize));
                composer.s(rememberedState);
            }
            final v1_2 fontSizeState = (v1_2) rememberedState;
            // maxWidth and style are absent from these keys, but they still count toward
            // rebuilding the effect object below.
            Object[] effectKeys = {this.text, new c4.t_2(this.fontSize), new c4.t_2(this.lineHeight), c4.b_2.h(boxScope.e())};
            boolean lineHeightChanged = (changed & 14) == 4 | composer.f(this.lineHeight);
            final long fontSize = this.fontSize;
            boolean fontSizeChanged = composer.f(fontSize) | lineHeightChanged;
            final float maxWidth = this.maxWidth;
            boolean measurerChanged = fontSizeChanged | composer.c(maxWidth) | composer.N(textMeasurer);
            final String text = this.text;
            boolean textChanged = measurerChanged | composer.N(text);
            final d2_2 style = this.style;
            boolean styleChanged = textChanged | composer.N(style);
            Object effect = composer.z();
            // The checks are joined with | rather than ||, so every composer call runs on each
            // pass; the effect is rebuilt if any reports true or nothing was stored.
            if (styleChanged || effect == emptyMarker) {
                final long lineHeight = this.lineHeight;
                effect = new FitTextSizeEffect(boxScope, lineHeight, fontSize, maxWidth, textMeasurer, text, style, fontSizeState, null);
                composer.s(effect);
            }
            w0_2.g(effectKeys, (f90.p_2) effect, composer);
            uj_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, d2_2.a(style, 0L, ((c4.t_2) fontSizeState.getValue()).a, null, null, null, 0L, null, 0, 0L, null, null, 16777213), composer, 0, 24576, 114686);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
