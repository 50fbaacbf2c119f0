/*
 * Bundles three no-argument bodies selected by variant. Variant 0 inflates the bundle checkout
 * layout and looks up each required child view in a fixed order, returning a ProfileFormBinding
 * only when every lookup succeeds. If any lookup fails, it passes the resource name of the missing
 * view to b40.m.b and returns null. Variant 1 delegates to AppIdentityInjector.m, and any other
 * variant writes TRUE through the captured object's setValue.
 */
package com.cymedor.android.features.letter.activities;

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
import com.cymedor.android.R;

import app.databinding.ProfileFormBinding;
import io.intercom.android.sdk.AppIdentityInjector;

/** Several lambda bodies in one class; {@code variant} selects which one runs. */
public final class BundleCheckoutViewLambda implements f90.a_2 {
    public final int variant;
    public final Object captured;

    public BundleCheckoutViewLambda(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.captured;
        switch (i) {
            case 0:
                // Inflates the checkout layout and binds its views; reports the first missing one.
                View view = ((BundleCheckoutActivity) obj).getLayoutInflater().inflate(R.layout.activity_bundle_checkout, null, false);
                // missingId is always set to the id about to be looked up, before that lookup
                // runs. When a lookup returns null, every nested block is skipped and the message
                // below names exactly that id. For example, if card_add_payment_method is absent,
                // the three button lookups succeed, missingId is then set to
                // R.id.card_add_payment_method, the null skips the rest, and that resource name is
                // reported. Keep this assignment before its lookup when you add or reorder views.
                int missingId = R.id.btn_add_discount_code;
                Button button = (Button) cl.b_2.d(R.id.btn_add_discount_code, view);
                if (button != null) {
                    missingId = R.id.btn_apply_discount_code;
                    Button button2 = (Button) cl.b_2.d(R.id.btn_apply_discount_code, view);
                    if (button2 != null) {
                        missingId = R.id.btn_purchase_bundle;
                        Button button3 = (Button) cl.b_2.d(R.id.btn_purchase_bundle, view);
                        if (button3 != null) {
                            missingId = R.id.card_add_payment_method;
                            MaterialCardView materialCardView = (MaterialCardView) cl.b_2.d(R.id.card_add_payment_method, view);
                            if (materialCardView != null) {
                                missingId = R.id.et_checkout_discount_code;
                                TextInputEditText textInputEditText = (TextInputEditText) cl.b_2.d(R.id.et_checkout_discount_code, view);
                                if (textInputEditText != null) {
                                    missingId = R.id.ll_discount_code_input;
                                    LinearLayout linearLayout = (LinearLayout) cl.b_2.d(R.id.ll_discount_code_input, view);
                                    if (linearLayout != null) {
                                        missingId = R.id.progress_bar_payment_method;
                                        ProgressBar progressBar = (ProgressBar) cl.b_2.d(R.id.progress_bar_payment_method, view);
                                        if (progressBar != null) {
                                            missingId = R.id.recycler;
                                            RecyclerView recyclerView = (RecyclerView) cl.b_2.d(R.id.recycler, view);
                                            if (recyclerView != null) {
                                                // The root is cast to CoordinatorLayout only after
                                                // the recycler is found. A layout whose root has
                                                // another type throws ClassCastException here
                                                // instead of reaching the missing-view message.
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                missingId = R.id.til_discount_code;
                                                TextInputLayout textInputLayout = (TextInputLayout) cl.b_2.d(R.id.til_discount_code, view);
                                                if (textInputLayout != null) {
                                                    missingId = R.id.tv_bundle_payment_method;
                                                    TextView textView = (TextView) cl.b_2.d(R.id.tv_bundle_payment_method, view);
                                                    if (textView != null) {
                                                        missingId = R.id.tv_discount_applied;
                                                        TextView textView2 = (TextView) cl.b_2.d(R.id.tv_discount_applied, view);
                                                        if (textView2 != null) {
                                                            // The root CoordinatorLayout is passed twice, as the
                                                            // first argument and again in tenth position. Each
                                                            // argument position must match ProfileFormBinding's
                                                            // constructor order, because several share the same
                                                            // view type.
                                                            return new ProfileFormBinding(coordinatorLayout, button, button2, button3, materialCardView, textInputEditText, linearLayout, progressBar, recyclerView, coordinatorLayout, textInputLayout, textView, textView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This is reached only when some lookup returned null. getResourceName turns the
                // id into its full resource name for the message.
                b40.m.b("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                // If b40.m.b returns normally, the caller gets null instead of a binding and must
                // handle that case.
                return null;
            case 1:
                return AppIdentityInjector.m((AppIdentityInjector) obj);
            // This is the counterpart of the default in BundleCheckoutFlagLambda, which writes
            // FALSE to the same kind of captured object.
            default:
                ((q1.v1_2) obj).setValue(Boolean.TRUE);
                return q80.w_2.a;
        }
    }
}
