/*
 * Five callback bodies kept in one Function1 and selected by caseIndex. Case 0 updates the
 * checkout screen's payment-method views and submit button from a payment-method Resource. Case 1
 * marks a session host ready, notifies it and starts a session. Case 2 copies a string to the
 * clipboard and confirms with a toast. Case 3 invalidates an action mode, and any other index
 * writes a string into a MutableState.
 */
package com.cymedor.android.features.letter.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ActionMode;
import android.widget.TextView;
import android.widget.Toast;

import com.cymedor.android.R;
import com.cymedor.android.common.user.network.model.PaymentMethod;
import com.cymedor.android.core_library.model.Resource;

import app.ui7.MutableState;
import drawables.DrawableLoader;
import functions.Function1;
import hosting.SessionHost;
import app.comparators.ImeSession;
import lang.Unit;
import selection.ActionModeHolder;
import session.SessionOwner;
import session.SessionStarter;

public final class MultiActionCallback2 implements Function1 {
    // Selects which callback body runs in invoke.
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: BundleCheckoutActivity (0), ImeSession (1), Context (2),
     * ActionModeHolder (3), otherwise MutableState.
     */
    public final Object target;

    public MultiActionCallback2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                BundleCheckoutActivity bundleCheckoutActivity = (BundleCheckoutActivity) this.target;
                Resource resource = (Resource) obj;
                int i = BundleCheckoutActivity.DEFAULT_CODE;
                // Throws NullPointerException on a null Resource before any view changes.
                resource.getClass();
                boolean isLoading = resource.isLoading();
                Object data = resource.data;
                // While loading, submit is disabled so the user cannot check out before a payment
                // method is known.
                if (isLoading) {
                    bundleCheckoutActivity.getPaymentMethodViews().setLoading(true);
                    bundleCheckoutActivity.getSubmitButton().setEnabled(false);
                } else if (resource.isError()) {
                    bundleCheckoutActivity.getPaymentMethodViews().setLoading(false);
                } else if (resource.isSuccess()) {
                    bundleCheckoutActivity.getPaymentMethodViews().setLoading(false);
                    // On success with data, the method is bound and submit is enabled. On success
                    // without data, submit stays disabled and the user is prompted to choose a
                    // method.
                    if (data != null) {
                        bundleCheckoutActivity.getPaymentMethodViews().bind((PaymentMethod) data);
                        bundleCheckoutActivity.getSubmitButton().setEnabled(true);
                    } else {
                        BundleCheckoutActivity.PaymentMethodViews paymentMethodViews = bundleCheckoutActivity.getPaymentMethodViews();
                        TextView textView = paymentMethodViews.paymentMethodLabel;
                        Context context = paymentMethodViews.hostActivity;
                        textView.setText(context.getString(R.string.select_payment_method));
                        // The add icon goes in the end slot; the arguments are left, top, right
                        // and bottom drawables, so the third is the right side.
                        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableLoader.getDrawable(context, R.drawable.ic_action_add), null);
                        bundleCheckoutActivity.getSubmitButton().setEnabled(false);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ImeSession imeSession = (ImeSession) this.target;
                SessionOwner sessionOwner = (SessionOwner) obj;
                sessionOwner.getClass();
                // The owner must really be a SessionHost, or this cast throws ClassCastException.
                SessionHost sessionHost = (SessionHost) sessionOwner;
                // ready is set before onSessionReady runs, so the callback already sees the host
                // as ready; the session is started only after the callback returns.
                sessionHost.ready = true;
                sessionHost.onSessionReady.invoke(imeSession);
                SessionStarter.forHost(sessionHost).start();
                return Boolean.FALSE;
            case 2:
                Context context = (Context) this.target;
                String text = (String) obj;
                // A null string or a missing clipboard service fails at these getClass() calls
                // with NullPointerException before anything is written.
                text.getClass();
                Object systemService = context.getSystemService("clipboard");
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("", text));
                // The 0 duration is Toast.LENGTH_SHORT; for example, copying "ABC" shows "Copied
                // ABC".
                Toast.makeText(context, "Copied ".concat(text), 0).show();
                return Unit.INSTANCE;
            case 3:
                ActionMode actionMode = ((ActionModeHolder) this.target).actionMode;
                if (actionMode != null) {
                    // ActionMode.invalidate makes the action mode prepare its menu again; nothing
                    // happens if no mode is open.
                    actionMode.invalidate();
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.target;
                String value = (String) obj;
                // A null value is rejected before the state is changed.
                value.getClass();
                mutableState.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
