/*
 * Holds two callback bodies in one Function1 and picks one by caseIndex. Case 0 follows the state
 * of a checkout Resource: it shows the loading dialog while loading, and on error or success it
 * dismisses the dialog and logs an analytics event. Any other index ignores its argument and asks
 * the held action mode to recompute its content rectangle.
 */
package com.cymedor.android.features.letter.activities;

import android.view.ActionMode;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import functions.Function1;
import lang.Unit;
import logging.LogTag;
import selection.ActionModeHolder;

public final class BundleCheckoutCallback2 implements Function1 {
    // Selects which callback body runs in invoke.
    public final int caseIndex;
    /**
     * Captured object whose type depends on caseIndex: a BundleCheckoutActivity for 0 and an
     * ActionModeHolder for any other value; a mismatched pair fails the cast in invoke.
     */
    public final Object target;

    public BundleCheckoutCallback2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                BundleCheckoutActivity activity = (BundleCheckoutActivity) this.target;
                Resource resource = (Resource) obj;
                int i = BundleCheckoutActivity.DEFAULT_CODE;
                // getClass() throws NullPointerException on a null Resource, so a null emission
                // fails here before any dialog or event is touched.
                resource.getClass();
                // States are checked in order: loading, then error, then success. A Resource that
                // matches none of them leaves the UI alone and still returns Unit.
                if (resource.isLoading()) {
                    activity.getLoadingDialog().show();
                } else if (resource.isError()) {
                    activity.getLoadingDialog().dismiss();
                    FirebaseEventSender eventLogger = activity.getEventLogger();
                    LogTag defaultParams = FunnelEvents.defaultParams;
                    eventLogger.logEvent(new EventRequest(new AnalyticsEvent.ContentEvent("add_payment_info_failed", null, null, null, 14), 2));
                    // The snackbar is anchored on the activity's recycler view and shows the
                    // message carried by the failed Resource.
                    BaseTransientBottomBar snackbar = CymedorSnackbar.SnackbarFactory.make(activity.getRecyclerView(), resource.message);
                    if (snackbar != null) {
                        snackbar.g();
                    }
                } else if (resource.isSuccess()) {
                    activity.getLoadingDialog().dismiss();
                    FirebaseEventSender eventLogger = activity.getEventLogger();
                    LogTag defaultParams = FunnelEvents.defaultParams;
                    eventLogger.logEvent(new EventRequest(new AnalyticsEvent.ContentEvent("add_payment_info_success", null, null, null, 14), 2));
                }
                return Unit.INSTANCE;
            default:
                // A null action mode (none currently open) is skipped; the function argument is
                // not used on this path.
                ActionMode actionMode = ((ActionModeHolder) this.target).actionMode;
                if (actionMode != null) {
                    actionMode.invalidateContentRect();
                }
                return Unit.INSTANCE;
        }
    }
}
