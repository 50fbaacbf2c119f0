/*
 * A one-argument callback that writes into one state holder, with caseIndex choosing what it
 * writes. Case 0 stores the incoming String. Any other index takes a text value object and stores
 * either its b or its a field, depending on its c flag.
 */
package app.checkout;

public final class TextFieldValueCallback implements f90.l_2 {
    public final int caseIndex;
    public final q1.v1_2 state;

    public TextFieldValueCallback(q1.v1_2 mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                String it = (String) obj;
                this.state.setValue(it);
                return q80.w_2.a;
            default:
                androidx.compose.foundation.text.modifiers.b_2.a_2 textValue = (androidx.compose.foundation.text.modifiers.b_2.a_2) obj;
                // When c is true, b is stored; when c is false, a is stored.
                q3.c_2 text = textValue.c ? textValue.b : textValue.a;
                this.state.setValue(text);
                return q80.w_2.a;
        }
    }
}
