/*
 * Adds the selection outline of a global range of one paragraph to a shared DrawScope. Both
 * offsets are converted to the paragraph's local offsets and checked. The text layout then turns
 * them into an Android Path. The path is shifted down by the layout's top padding and by the
 * paragraph's top before being added to drawTarget.
 */
package app.ui.lambda;

import android.graphics.Path;

import checks.Requirements;
import core.Unit;
import functions.Function1;
import graphics.DrawScope;
import textlayout.TextLayoutHolder;

public final class SelectionPathDrawer implements Function1 {
    /**
     * Every invocation appends to this target, so calling the drawer for several paragraphs
     * accumulates their paths.
     */
    public final DrawScope drawTarget;
    public final int start;
    public final int end;

    public SelectionPathDrawer(DrawScope drawTarget, int start, int end) {
        this.drawTarget = drawTarget;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj) {
        PollOptionView pollOptionView = (PollOptionView) obj;
        ParagraphBlock paragraph = pollOptionView.paragraph;
        int localStart = pollOptionView.toLocalOffset(this.start);
        int localEnd = pollOptionView.toLocalOffset(this.end);
        CharSequence text = paragraph.text;
        // Requires 0 ≤ localStart ≤ localEnd ≤ text length. Example: with text of length 10, local
        // 4 and 12 fail the check, and so do 6 and 3.
        if (localStart < 0 || localStart > localEnd || localEnd > text.length()) {
            Requirements.fail(com.google.android.gms.internal.ads.r_2.b("start(", localStart, localEnd, ") or end(", ") is out of range [0..")
                    .append(text.length()).append("], or start > end!").toString());
        }
        Path path = new Path();
        TextLayoutHolder layoutHolder = paragraph.layoutHolder;
        layoutHolder.layout.getSelectionPath(localStart, localEnd, path);
        int topPadding = layoutHolder.topPadding;
        // The offset is skipped when there is no padding or the layout produced an empty path.
        if (topPadding != 0 && !path.isEmpty()) {
            path.offset(0.0F, topPadding);
        }
        DrawScope selection = new DrawScope(path);
        float top = pollOptionView.top;
        // offset (0, top) packed as two float bit patterns
        selection.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
        // The path is added with a zero offset because the paragraph's top was already applied
        // through translate.
        this.drawTarget.addPath(selection, 0L);
        return Unit.INSTANCE;
    }
}
