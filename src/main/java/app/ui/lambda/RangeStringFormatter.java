/*
 * Builds text starting with "[", the start offset and ", ", then passes the end offset and ')' to
 * RangeFormatter to finish the string.
 */
package app.ui.lambda;

import functions.Function1;
import strings.RangeFormatter;

public final class RangeStringFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        PollOptionView pollOptionView = (PollOptionView) obj;
        return RangeFormatter.format(new StringBuilder("[").append(pollOptionView.startOffset).append(", "), pollOptionView.endOffset, ')');
    }
}
