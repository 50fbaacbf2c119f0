/*
 * Static helpers that turn color components into rgba text, pack the bounded position of a text
 * offset into one long, and build an ha0.e_2 with its flag off.
 */
package app.util;

import android.content.Context;

import com.cymedor.android.R;
import com.cymedor.android.features.letter.activities.LetterReviewCallback2;

import app.ui8.ContentSheetKt;

import app.popup.i0_2;

import ha0.g_2;

import j0.q0_2;

import l3.e_2;

import l90.l_2;

import app.ui7.p_2;
import app.ui7.r_2;
import app.ui7.t2_2;

import app.ui.lambda.o_2;
import app.ui.lambda.y1_2;

public final class UiUtils {
    public static final String toRgbaString(float red, float green, float blue, float alpha) {
        // Each component, alpha included, is multiplied by 255 and truncated, so 0.5 becomes 127.
        return q0_2.a((int) (alpha * 255), ")", com.google.android.gms.internal.ads.r_2.b("rgba(", (int) (red * 255), (int) (green * 255), ", ", ", ").append((int) (blue * 255)).append(", "));
    }

    public static final long getPackedOffset(y1_2 editorSession, int offset, boolean isStart, boolean isReversed) {
        o_2 paragraphs = editorSession.b;
        long size = editorSession.c;
        int lineIndex = paragraphs.d(offset);
        if (lineIndex >= paragraphs.f) {
            // Offsets past the last line return this fixed sentinel instead of coordinates.
            return 9205357640488583168L;
        }
        // isStart without isReversed, or isReversed without isStart, uses offset itself; otherwise
        // it uses offset - 1, held at 0.
        int directionOffset = (isStart && !isReversed) || (!isStart && isReversed) ? offset : Math.max(offset - 1, 0);
        float x = l_2.f(editorSession.f(offset, editorSession.a(directionOffset) == editorSession.j(offset)), 0.0f, (int) (size >> 32));
        float y = l_2.f(paragraphs.b(lineIndex), 0.0f, (int) (size & 0xffffffffL));
        // Packs both coordinates as raw float bits into one long.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final ha0.e_2 create(g_2 owner, la0.c_2 property) {
        return new ha0.e_2(owner, property, false);
    }
}
