package app.functions2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.BuyGiftCardBottomSheetFragment;

import app.binding2.SimpleTextBinding;

import app.functions2.u_2;

import app.compose3.k3_2;

import kotlin.jvm.functions.Function0;

import app.ui.lambdas.z1_2;

/**
 * Action dispatcher for UI events.
 *
 * Dispatches different actions based on the lambdaId parameter:
 * - Case 0: Acts on the text field node's state, focus requester and keyboard controller
 * - Case 1: Invokes the callback held by the captured object
 * - Case 2: Clamps float values between 0.0f and 1.0f (normalization)
 * - Default: Inflates the buy gift card bottom sheet and returns its binding
 */
public final class SheetActionDispatcher implements Function0 {

    /**
     * lambdaId picks the branch; captured must be u_2, d0.a_2, a Function0 or
     * BuyGiftCardBottomSheetFragment to match it.
     */
    public final int lambdaId;
    public final Object captured;

    public SheetActionDispatcher(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                u_2 controller = (u_2) captured;

                z1_2 state = controller.J;
                k2.d0_2 dialog = controller.P;
                boolean showingDialog = controller.K;

                // When state.b() is true, handle.a() runs only if K is false and c is non-null;
                // otherwise k2.d0_2.a(dialog) runs. Both paths return TRUE.
                if (state.b()) {
                    if (!showingDialog) {
                        k3_2 handle = state.c;
                        if (handle != null) {
                            handle.a();
                        }
                    }
                } else {
                    k2.d0_2.a(dialog);
                }
                return Boolean.TRUE;

            case 1:
                ((d0.a_2) captured).N.invoke();
                return Boolean.TRUE;

            case 2:
                // Lambda implementation: clamps float values to 0.0-1.0 range
                Function0 operation = (Function0) captured;
                // The supplier must return a Number, or invoke throws ClassCastException.
                float rawValue = ((Number) operation.invoke()).floatValue();
                // For example, -0.2 becomes 0, 1.5 becomes 1 and 0.4 stays. NaN passes through
                // unchanged because both comparisons are false for it.
                float clampedLow = rawValue;
                // Clamp value to 0.0 minimum
                if (rawValue < 0f) {
                    clampedLow = 0f;
                }
                // Clamp value to 1.0 maximum
                float clamped = clampedLow;
                if (clampedLow > 1f) {
                    clamped = 1f;
                }
                // The result is returned as a boxed Float.
                return clamped;

            default:
                // Creates and returns the view binding of the bottom sheet layout
                BuyGiftCardBottomSheetFragment fg = (BuyGiftCardBottomSheetFragment) this.captured;

                int id;
                // Inflate the view hierarchy
                View view = fg.getLayoutInflater()
                        .inflate(R.layout.fragment_buy_gift_card_bottom_sheet, null, false);

                // id always holds the last ID looked up, so the error names the first required
                // view that is missing.
                id = R.id.bottom_sheet_header;
                // All four views must exist, checked in this order, but only deliver_info_list is
                // kept in the binding.
                boolean isHeaderView = ((TextView) cl.b_2.d(id, view)) != null;
                if (isHeaderView) {
                    id = R.id.deliver_info_list;
                    TextView bodyView = (TextView) cl.b_2.d(id, view);
                    boolean isBodyView = bodyView != null;
                    if (isBodyView) {
                        id = R.id.guideline_vertical_end;
                        boolean isEndGuideline = ((Guideline) cl.b_2.d(id, view)) != null;
                        if (isEndGuideline) {
                            id = R.id.guideline_vertical_start;
                            boolean isStartGuideline = ((Guideline) cl.b_2.d(id, view)) != null;
                            if (isStartGuideline) {
                                // The root view of the layout must be a ConstraintLayout.
                                return new SimpleTextBinding((ConstraintLayout) view, bodyView);
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; the branch then returns null after
                // b40.m.b.
                b40.m.b("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

                return null;
        }
    }
}
