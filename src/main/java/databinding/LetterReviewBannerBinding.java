// View binding for res/layout/letter_review_banner.xml, written as the view-binding generator would write it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.cymedor.android.R;

public final class LetterReviewBannerBinding implements ViewBinding {
    /**
     * The banner's whole view; the layout's children have no fields here.
     */
    public final LinearLayout root;

    /**
     * Private, so instances come only from inflate or bind.
     */
    private LetterReviewBannerBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LetterReviewBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LetterReviewBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses the parent, when one is given, for layout
        // params. The view is then added by hand only when attachToParent is set.
        View view = inflater.inflate(R.layout.letter_review_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LetterReviewBannerBinding bind(View view) {
        // A root that is not a LinearLayout throws ClassCastException.
        return new LetterReviewBannerBinding((LinearLayout) view);
    }
}
