/*
 * Commits incoming text to the field the u_2 controller drives, but only when its K flag is false
 * and its L flag is true; otherwise it returns FALSE. When the field's J.e service exists, two
 * edit commands are run through the state's processor, and the result goes to the service and then
 * to the value callback. Without that service, the current text's selected range is replaced by
 * the incoming text, and the cursor is placed right after the insertion.
 */
package app.functions2;

import app.compose.e_2;

import app.functions2.u_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.ui.lambdas.z1_2;

/**
 * Function that commits incoming text to the editor state.
 * Returns: Boolean.TRUE if the text was handled, Boolean.FALSE otherwise.
 */
public final class TextCommitAction implements Function1 {
    public final u_2 editorState;
    public final n3.i0_2 inputSession;

    public TextCommitAction(u_2 editorState, n3.i0_2 inputSession) {
        this.editorState = editorState;
        this.inputSession = inputSession;
    }

    @Override
    public final Object invoke(Object o) {
        q3.c_2 textInput = (q3.c_2) o;
        u_2 controller = this.editorState;
        if (!controller.K && controller.L) {
            StringBuilder builder = null;
            v3.q0_2 service1 = controller.J.e;
            if (service1 != null) {
                // The two commands are built in order: o_2 first, then b_2 carrying the input.
                List list2 = dy.f_2.i(
                        new v3.l_2[]{new v3.o_2(), new v3.b_2(textInput, 1)}
                );
                z1_2 state = controller.J;
                v3.m processor = state.d;
                e_2 callback1 = state.v;
                v3.g0_2 textFieldValue = processor.a(list2);

                // The service gets the new value before the callback does.
                service1.a(null, textFieldValue);
                callback1.invoke(textFieldValue);
            } else {
                // Replace the selected range of the current text with the incoming text
                v3.g0_2 currentValue = controller.I;
                CharSequence text = currentValue.a.b;
                long selection = currentValue.b;
                int start = (int) (selection >> 32);
                int end = (int) (selection & 0xFFFFFFFFL);
                if (end < start) {
                    ne.a_2.a("End index (" + end + ") is less than start index (" + start + ").");
                } else {
                    // For example, text "abcd" with selection (1,3) and input "xy" becomes "axyd".
                    builder = new StringBuilder();
                    builder.append(text, 0, start);
                    builder.append(textInput);
                    builder.append(text, end, text.length());
                }
                String newText = builder.toString();

                int start2 = (int) (controller.I.b
                        >> 32);
                // The cursor collapses to the selection start plus the input length. With start 1
                // and input "xy", it lands at (3,3).
                int end2 = start2 + textInput.b.length();
                long range = ic0.h_2.a(end2, end2);
                e_2 callback2 = controller.J.v;
                callback2.invoke(new v3.g0_2(newText, range, 4));
            }
            // Both paths report the text as handled.
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
