// View binding for res/layout/letter_review_postage_info.xml, written as the view-binding generator would write it.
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

/**
 * Binding for the letter_review_postage_info layout, a LinearLayout root with two required views;
 * LetterReviewBinding obtains it through bind on its info_container view.
 */
public final class LetterReviewPostageInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView postageEligibility;
    public final ImageView postageInfo;

    private LetterReviewPostageInfoBinding(LinearLayout root, TextView postageEligibility, ImageView postageInfo) {
        this.root = root;
        this.postageEligibility = postageEligibility;
        this.postageInfo = postageInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LetterReviewPostageInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LetterReviewPostageInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the view returned is this layout's root; with
        // attachToParent true, parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.letter_review_postage_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks postage_eligibility before postage_info, so if both are absent the message names
     * postage_eligibility; a null view throws a NullPointerException at the first findViewById,
     * without that message.
     */
    public static LetterReviewPostageInfoBinding bind(View view) {
        TextView postageEligibility = view.findViewById(R.id.postage_eligibility);
        if (postageEligibility == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.postage_eligibility));
        }
        ImageView postageInfo = view.findViewById(R.id.postage_info);
        if (postageInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.postage_info));
        }
        // The cast runs only after both lookups pass, so a root that is not a LinearLayout throws
        // a ClassCastException here.
        return new LetterReviewPostageInfoBinding((LinearLayout) view, postageEligibility, postageInfo);
    }
}
