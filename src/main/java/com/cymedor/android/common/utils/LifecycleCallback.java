/*
 * Callback implementing v_2 whose method a reacts according to kind: kind 0 forwards a
 * LifecycleOwner to FragmentViewBindingDelegate$1.onViewLifecycleOwnerChanged for the stored
 * delegate, and other kinds act on the target as a ControlsPresenter.
 */
package com.cymedor.android.common.utils;

import androidx.lifecycle.LifecycleOwner;

import b7.v_2;

import app.ui.playback.ControlsPresenter;

public final class LifecycleCallback implements v_2 {
    public final int kind;
    public final Object target;

    public LifecycleCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                FragmentViewBindingDelegate$1.onViewLifecycleOwnerChanged((FragmentViewBindingDelegate) target, (LifecycleOwner) obj);
                return;
            default:
                // This branch never reads the argument; it sets isReady first and then hides the
                // controls.
                ControlsPresenter controlsPresenter = (ControlsPresenter) target;
                controlsPresenter.isReady.setValue(Boolean.TRUE);
                controlsPresenter.setControlsVisible(Boolean.FALSE);
                return;
        }
    }
}
