/*
 * Handles a value in one of three ways picked by kind, reading target as a different type in each.
 * Kind 0 calls f(6) on a k2.r_2; kind 1 dismisses a bd.c_2 and opens a store listing; any other
 * kind applies a Resource to a billing details fragment, refilling its payment method adapter or
 * showing a warning snackbar.
 */
package app.callbacks2;

import actions.SnackbarAction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.fragment.PaymentMethodAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;
import com.cymedor.android.feature_wallet.ui.fragment.billingdetails.BillingDetailsFragment;

import java.util.List;

import k2.r_2;

import app.ui.lambdas.u1_2;

public final class ResourceObserver implements f90.l_2 {

    public final int kind;
    public final Object target;

    public ResourceObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // The value is only null-checked through getClass, which throws
                // NullPointerException on null, before f(6) is called.
                r_2 listener = (r_2) target;
                ((u1_2) value).getClass();
                listener.f(6);
                return q80.w_2.a;
            }
            case 1: {
                Context context = (Context) target;
                bd.c_2 request = (bd.c_2) value;
                // Dismissal comes first, so it has already happened even if neither store intent
                // can start.
                request.getClass();
                request.dismiss();
                try {
                    // The market-scheme URI needs an installed store app; without one
                    // ActivityNotFoundException switches to the web URL, and a second failure
                    // there propagates to the caller.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.cymedor.android.core_library")));
                } catch (ActivityNotFoundException activityNotFoundException) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.cymedor.android.core_library")));
                }
                return q80.w_2.a;
            }
            default: {
                BillingDetailsFragment fragment = (BillingDetailsFragment) target;
                q80.l_2 billingDetailsViewModel = fragment.adapter;
                Resource resource = (Resource) value;
                resource.getClass();
                // Only the first matching state acts: loading clears the adapter, error shows a
                // snackbar, success replaces the items; a resource in none of these states changes
                // nothing.
                if (resource.isLoading()) {
                    ((PaymentMethodAdapter) billingDetailsViewModel.getValue()).clear();
                } else if (resource.isError()) {
                    CymedorSnackbar.SnackbarFactory snackbarFactory = CymedorSnackbar.FACTORY;
                    ConstraintLayout constraintLayout = fragment.getBinding().rootLayout;
                    constraintLayout.getClass();
                    String message = resource.message;
                    SnackbarAction action = new SnackbarAction(fragment, 1);
                    String string = fragment.getString(com.cymedor.android.R.string.action_refresh);
                    CymedorSnackbar.Style style = CymedorSnackbar.Style.WARNING;
                    snackbarFactory.getClass();
                    // The snackbar's action is SnackbarAction(fragment, 1) labelled with
                    // action_refresh, its text is the resource message, and g is only called when
                    // create returns non-null.
                    BaseTransientBottomBar create = CymedorSnackbar.SnackbarFactory.create(constraintLayout, message, -2, action, string, style);
                    if (create != null) {
                        create.g();
                    }
                } else if (resource.isSuccess()) {
                    ((PaymentMethodAdapter) billingDetailsViewModel.getValue()).clear();
                    // The adapter was cleared just above, so a null data list leaves it empty
                    // rather than keeping the earlier items.
                    List list = (List) resource.data;
                    if (list != null) {
                        ((PaymentMethodAdapter) billingDetailsViewModel.getValue()).addItems(list);
                    }
                }
                return q80.w_2.a;
            }
        }
    }
}
