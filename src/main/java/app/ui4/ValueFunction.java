/*
 * One Function1 with four behaviours chosen by kind: a check that yields true for any Resources, a
 * draw step that paints content and then a shaded gradient, a call to ConversationScreenKt.H for a
 * string, and a string type check that yields Unit.
 */
package app.ui4;

import android.content.res.Resources;

import app.functions.Function1;
import app.graphics.ColorCompanion;
import app.graphics.Gradients;
import app.lang.TypeToken;
import app.lang.Unit;

import drawing.canvas.DrawOps;
import drawing.canvas.ScrollableState;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

// Applies one of several functions, selected by kind.
public final class ValueFunction implements Function1 {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                ((Resources) argument).getClass();
                // Any Resources value gives TRUE whatever its contents; a wrong type throws
                // ClassCastException.
                return Boolean.TRUE;
            case 1:
                ScrollableState scrollableState = (ScrollableState) argument;
                scrollableState.getClass();
                // Content is drawn first so the gradient rectangle lands over it.
                scrollableState.drawContent();
                // Gradient overlay drawn on top of the content.
                TypeToken[] colorStops = new TypeToken[2];
                Float startStop = Float.valueOf(0.0f);
                // Stop 0.0 uses SHADE_COLOR at 0.4 alpha and stop 0.25 uses FADE_COLOR, so the
                // colour changes over the first quarter of the vertical gradient.
                long shade = ColorCompanion.withAlpha(ColorCompanion.SHADE_COLOR, 0.4f);
                colorStops[0] = new TypeToken(startStop, new ColorCompanion(shade));
                colorStops[1] = new TypeToken(Float.valueOf(0.25f), new ColorCompanion(ColorCompanion.FADE_COLOR));
                DrawOps.drawRect(scrollableState, Gradients.Companion.verticalGradient(colorStops), 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            case 2:
                return ConversationScreenKt.H((String) argument);
            default:
                ((String) argument).getClass();
                // Only the cast is checked; the string itself is not used.
                return Unit.INSTANCE;
        }
    }
}
