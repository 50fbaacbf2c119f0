package app.functions2;

import com.cymedor.android.feature_wallet.ui.fragment.AddGiftCardFragment;

import app.functions2.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.lambdas.y1_2;
import app.ui.lambdas.z1_2;

/**
 * Function0 with two actions:
 * 1. Passes the node's IME action value to the text field state (case 0)
 * 2. Navigates from the add gift card fragment (default case)
 */
public final class AddGiftCardAction implements Function0 {
    /**
     * lambdaId 0 expects a u_2 as captured; every other value expects an AddGiftCardFragment.
     */
    public final int lambdaId; // Determines which action to execute
    public final Object captured; // Context object (node or fragment) for the action

    public AddGiftCardAction(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0: {
                u_2 controller = (u_2) this.captured;
                y1_2 runner = controller.J.w;
                // O.e is passed to r.b of runner.b, which must be a z1_2; this branch always
                // returns TRUE.
                int action = controller.O.e;
                ((z1_2) runner.b).r.b(action);
                return Boolean.TRUE;
            }
            default:
                // The default branch returns Unit rather than a Boolean.
                i9.c_2.a((AddGiftCardFragment) this.captured).j();
                return Unit.INSTANCE;
        }
    }
}
