/*
 * Inflates the bundle checkout layout, confirms that every required child view exists, then builds
 * a binding whose fields point at those views. The CoordinatorLayout root serves as both rootView
 * and snackbarHost. The whole check finishes before the constructor runs, so a binding is never
 * built with a required view missing. Field names and layout IDs use different naming, so the
 * positional mapping at the constructor call is the one to follow when either side changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cymedor.android.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class ProfileFormBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final Button cancelButton;

    public final MaterialCardView cardView;

    public final LinearLayout container;

    public final Button deleteButton;

    public final TextInputLayout nameInputLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Button saveButton;

    public final CoordinatorLayout snackbarHost;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextInputEditText nameInput;

    public ProfileFormBinding(CoordinatorLayout rootView, Button saveButton,
            Button cancelButton, Button deleteButton,
            MaterialCardView cardView, TextInputEditText nameInput,
            LinearLayout container, ProgressBar progressBar,
            RecyclerView recyclerView, CoordinatorLayout snackbarHost,
            TextInputLayout nameInputLayout, TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.cardView = cardView;
        this.nameInput = nameInput;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.snackbarHost = snackbarHost;
        this.nameInputLayout = nameInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return rootView;
    }

    /** Inflates R.layout.activity_bundle_checkout, the layout whose views this binding holds. */
    public static ProfileFormBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_bundle_checkout, null, false);
        // Checks run in array order, so when several IDs are missing the message names the first
        // one listed, e.g. btn_add_discount_code before recycler.
        int[] ids = {R.id.btn_add_discount_code, R.id.btn_apply_discount_code, R.id.btn_purchase_bundle,
                R.id.card_add_payment_method, R.id.et_checkout_discount_code, R.id.ll_discount_code_input,
                R.id.progress_bar_payment_method, R.id.recycler, R.id.til_discount_code, R.id.tv_bundle_payment_method,
                R.id.tv_discount_applied};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                // A missing view raises NullPointerException carrying the resource name of its ID,
                // before any view is cast.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // Fails with ClassCastException if the layout's root is not a CoordinatorLayout.
        CoordinatorLayout root = (CoordinatorLayout) view;
        // Arguments map by position: btn_add_discount_code to saveButton, btn_apply_discount_code
        // to cancelButton, btn_purchase_bundle to deleteButton, card_add_payment_method to
        // cardView, et_checkout_discount_code to nameInput, ll_discount_code_input to container,
        // progress_bar_payment_method to progressBar, recycler to recyclerView, the root to
        // snackbarHost, til_discount_code to nameInputLayout, tv_bundle_payment_method to
        // titleText and tv_discount_applied to subtitleText. Each lookup takes its type from the
        // parameter, so a view of another class throws ClassCastException.
        return new ProfileFormBinding(root, view.findViewById(R.id.btn_add_discount_code),
                view.findViewById(R.id.btn_apply_discount_code), view.findViewById(R.id.btn_purchase_bundle),
                view.findViewById(R.id.card_add_payment_method), view.findViewById(R.id.et_checkout_discount_code),
                view.findViewById(R.id.ll_discount_code_input), view.findViewById(R.id.progress_bar_payment_method),
                view.findViewById(R.id.recycler), root, view.findViewById(R.id.til_discount_code),
                view.findViewById(R.id.tv_bundle_payment_method), view.findViewById(R.id.tv_discount_applied));
    }
}
