/*
 * Defers a call to owner.s with the stored AccessibilityManager until invoke runs. Each invocation
 * repeats the call with the same manager instance.
 */
package app.callbacks3;

import android.view.accessibility.AccessibilityManager;

import app.callbacks3.p1_2;

/**
 * Holds its two collaborators, which never change after construction.
 */
public final class AccessibilityStateObserver implements f90.a_2 {
    public final AccessibilityManager accessibilityManager;
    public final p1_2 owner;

    public AccessibilityStateObserver(p1_2 owner, AccessibilityManager accessibilityManager) {
        this.owner = owner;
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    public final Object invoke() {
        this.owner.s(this.accessibilityManager);
        return q80.w_2.a;
    }
}
