/*
 * Zero-argument action with two behaviours. Kind 0 selects all text held by the SelectionManager,
 * pushes the new value to its callback and updates its stored selection; any other kind navigates
 * from a GiftCardFragment to the manage-gift-cards destination.
 */
package app.ui5;

import com.cymedor.android.feature_wallet.ui.fragment.GiftCardFragment;

public final class GiftCardActionLambda implements f90.a_2 {
    public final Object target;
    public final int kind;

    public GiftCardActionLambda(Object fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SelectionManager selectionManager = (SelectionManager) this.target;
                q3.c_2 text = selectionManager.n().a;
                int length = selectionManager.n().a.b.length();
                // The range runs from 0 to the full text length; for example, 5 characters give
                // 0..5.
                long selection = ic0.h_2.a(0, length);
                v3.g0_2 textFieldValue = SelectionManager.e(text, selection);
                // The callback c receives the new value first; after that w and u are set from
                // that value's selection, and h(true) runs last.
                selectionManager.c.invoke(textFieldValue);
                long newSelection = textFieldValue.b;
                selectionManager.w = new q3.c2_2(newSelection);
                // u is rebuilt from its current value with newSelection, so u and w hold the same
                // selection.
                selectionManager.u = v3.g0_2.a(selectionManager.u, null, newSelection, 5);
                selectionManager.h(true);
                return q80.w_2.a;
            }
            default:
                GiftCardFragment fragment = (GiftCardFragment) this.target;
                // The navigation call passes the go_to_manage_gift_cards id and no arguments.
                i9.c_2.a(fragment).d(com.cymedor.android.R.id.go_to_manage_gift_cards, null);
                return q80.w_2.a;
        }
    }
}
