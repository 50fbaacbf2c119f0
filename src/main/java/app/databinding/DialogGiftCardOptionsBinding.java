package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_gift_card_options: the root frame, the empty state's compose view and the
 * options list. The root frame has an id of its own, so it is passed twice.
 */
public final class DialogGiftCardOptionsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ComposeView composeView;
    public final FrameLayout layout;
    public final RecyclerView recyclerView;

    public DialogGiftCardOptionsBinding(FrameLayout rootView, ComposeView composeView, FrameLayout layout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.layout = layout;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
