/*
 * Three zero-argument actions kept in one Function0 and selected by caseIndex. Case 0 builds a
 * dialog telling the user there are not enough credits and offering to buy some. It returns the
 * dialog unshown, so the caller has to show it. Case 1 opens the app's store listing, and any
 * other index sets the captured MutableState to false.
 */
package com.cymedor.android.features.letter.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cymedor.android.R;
import com.cymedor.android.views.dialogs.CymedorActionDialog;

import app.ui7.MutableState;
import functions.Function0;
import lang.Unit;

public final class LetterReviewCallback2 implements Function0 {
    // Selects which callback body runs in invoke.
    public final int caseIndex;
    public final Object target;

    public LetterReviewCallback2(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                LetterReviewActivity2 activity = (LetterReviewActivity2) this.target;
                int i = LetterReviewActivity2.DEFAULT_INDEX;
                String title = activity.getString(R.string.oops);
                String message = activity.getString(R.string.review_order_dialog_not_enough_credits);
                String negativeText = activity.getString(R.string.action_no_thanks);
                String positiveText = activity.getString(R.string.action_buy_credits);
                CymedorActionDialog.ButtonLayout layout = CymedorActionDialog.ButtonLayout.VERTICAL;
                // Each call builds a new dialog, with its fields set one by one. The button texts
                // are "no thanks" for negative and "buy credits" for positive, stacked vertically.
                CymedorActionDialog dialog = new CymedorActionDialog();
                dialog.title = title;
                dialog.message = message;
                dialog.negativeButtonText = negativeText;
                dialog.positiveButtonText = positiveText;
                dialog.buttonLayout = layout;
                // Button presses go to the activity through ActionDialogListener, so the activity
                // decides what a press does.
                dialog.listener = new LetterReviewActivity2.ActionDialogListener(activity);
                return dialog;
            case 1:
                Context context = (Context) this.target;
                // Opens the store app, falling back to the web listing.
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the market: scheme, and the catch below then takes over.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.app")));
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")));
                    return Unit.INSTANCE;
                }
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
