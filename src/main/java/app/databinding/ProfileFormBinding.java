package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the profile form layout. getRoot returns the outer CoordinatorLayout, not
 * snackbarHost.
 */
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

    /**
     * The argument order differs from the field order. rootView and snackbarHost share a type, as
     * do the three Buttons and the two TextViews. Swapping them still compiles but binds the wrong
     * views.
     */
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
}
