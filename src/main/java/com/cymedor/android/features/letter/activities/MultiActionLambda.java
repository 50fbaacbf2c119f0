/*
 * Zero-argument callbacks chosen by kind, each using two captured values. Kind 0 clears a pending
 * action and hides a bottom sheet. Kind 1 returns the named SharedPreferences of a context. Any
 * other kind records a squad creation event and then navigates to the squad name step.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Context;
import android.content.SharedPreferences;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import app.analytics2.AnalyticsEvent;
import analytics.AnalyticsTracker;
import analytics.TrackedEvent;

// Zero-argument callbacks over two captured values, selected by kind.
public final class MultiActionLambda implements f90.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            q1.v1_2 pendingAction = (q1.v1_2) first;
            q1.v1_2 showBottomSheet = (q1.v1_2) second;
            pendingAction.setValue(null);
            showBottomSheet.setValue(false);
            return q80.w_2.a;
        }
        if (kind == 1) {
            // Mode 0 is Context.MODE_PRIVATE; second is the preferences file name.
            SharedPreferences pref = ((Context) first).getSharedPreferences((String) second, 0);
            return pref;
        }
        AnalyticsTracker tracker = (AnalyticsTracker) first;
        e9.f0_2 navController = (e9.f0_2) second;
        // The event is tracked before navigating, so it is recorded even if navigation fails.
        tracker.track(new TrackedEvent(new AnalyticsEvent.Custom("squad_create_started", null, null, null, 14), 2));
        e9.f0_2.g(navController, ElraDorDestinations.CreateName.INSTANCE, null, 6);
        return q80.w_2.a;
    }
}
