/*
 * Shows a text message as a long-lasting, success-styled snackbar over the captured activity
 * whenever this function is called with a String, then returns Unit.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AddonsMessageCallback implements Function1 {
    public final LetterAddonsActivity activity;

    public AddonsMessageCallback(LetterAddonsActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String message = (String) obj;
        // Uses the window's root view, so the snackbar is attached to the top of the activity's
        // view tree and not to any single child view.
        View rootView = this.activity.getWindow().getDecorView().getRootView();
        BaseTransientBottomBar snackbar = CymedorSnackbar.SnackbarFactory.create(rootView, message, BaseTransientBottomBar.LENGTH_LONG, null, null, CymedorSnackbar.Style.SUCCESS);
        // create may return null, and then nothing is shown.
        if (snackbar != null) {
            snackbar.show();
        }
        return Unit.INSTANCE;
    }
}
