// View binding for res/layout/letter_review_details.xml, written as the view-binding generator would write it.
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
 * Binding for the letter_review_details layout: a LinearLayout root holding one required
 * expandButton. LetterReviewBinding builds one through bind from its details_container view.
 */
public final class LetterReviewDetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton expandButton;

    private LetterReviewDetailsBinding(LinearLayout root, ImageButton expandButton) {
        this.root = root;
        this.expandButton = expandButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LetterReviewDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LetterReviewDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind casts to
        // LinearLayout; attaching, when asked, happens by hand below.
        View view = inflater.inflate(R.layout.letter_review_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LetterReviewDetailsBinding bind(View view) {
        // expand_button is the only required id; if it is missing, bind throws with its resource
        // name, and a root that is not a LinearLayout throws a ClassCastException at the cast
        // below.
        ImageButton expandButton = view.findViewById(R.id.expand_button);
        if (expandButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.expand_button));
        }
        return new LetterReviewDetailsBinding((LinearLayout) view, expandButton);
    }
}
