package app.functions2;

import app.functions2.u_2;

import app.ui5.j4_2;

import kotlin.jvm.functions.Function3;

import app.ui.lambdas.j1_2;
import app.ui.lambdas.z1_2;

/**
 * Function class that handles text selection changes in a text field/editor.
 * Implements Function3 to accept three parameters.
 */
public final class SelectionChangeHandler implements Function3 {
    public final u_2 editorState; // Reference to the main editor state/controller

    public SelectionChangeHandler(u_2 editorState) {
        this.editorState = editorState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int selectionStart = (Integer) o; // Start position of text selection
        int selectionEnd = (Integer) o1; // End position of text selection
        boolean isRawOffset = (Boolean) o2; // Flag indicating if offsets are raw or mapped
        u_2 controller = this.editorState;

        // Map offsets if they're not already raw
        int min1 = selectionStart;
        // Unless the offsets are raw, both are mapped through M before the comparison and the
        // bounds check.
        if (!isRawOffset) {
            min1 = controller.M.a(selectionStart);
        }

        int max1 = selectionEnd;
        if (!isRawOffset) {
            max1 = controller.M.a(selectionEnd);
        }

        if (!controller.L) {
            return Boolean.FALSE;
        } else {
            // Check if selection has actually changed
            long currentSelection = controller.I.b;
            // An unchanged selection returns FALSE without invoking the callback.
            if (min1 == (int) (currentSelection >> 32)
                    && max1 == (int) (currentSelection & 0xFFFFFFFFL)) {
                return Boolean.FALSE;
            } else {
                int lower = Math.min(min1, max1);
                j1_2 noneState = j1_2.None;
                // Both ends must lie within 0..text length; reversed order passes the check and is
                // stored as given.
                if (lower >= 0 && Math.max(min1, max1) <= controller.I
                        .a.b.length()) {
                    // A raw or collapsed selection hides the handles with t(false) and q(None); a
                    // mapped non-empty range calls h(true) instead.
                    if (isRawOffset) {
                        j4_2 manager = controller.N;
                        manager.t(false);
                        manager.q(noneState);
                    } else if (min1 == max1) {
                        j4_2 manager = controller.N;
                        manager.t(false);
                        manager.q(noneState);
                    } else {
                        controller.N.h(true);
                    }

                    z1_2 state = controller.J;
                    v3.g0_2 value = new v3.g0_2(
                            controller.I.a, ic0.h_2.a(min1, max1), null
                    );
                    state.v.invoke(value);
                    return Boolean.TRUE;
                } else {
                    // An out-of-range selection hides the handles the same way and leaves the
                    // value unchanged.
                    controller.N.t(false);
                    controller.N.q(noneState);
                    return Boolean.FALSE;
                }
            }
        }
    }
}
