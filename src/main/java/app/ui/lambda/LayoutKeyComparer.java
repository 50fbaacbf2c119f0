/*
 * Two Rect keys count as the same whenever Rect.sameAs reports a match.
 */
package app.ui.lambda;

import geometry.Rect;

public final class LayoutKeyComparer implements LetterMessageCancelLambda {
    @Override
    public final boolean isSameKey(Rect rect, Rect rect2) {
        return rect.sameAs(rect2);
    }
}
