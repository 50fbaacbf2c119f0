/*
 * Runs one of three single-argument actions picked by the integer given at construction. It can
 * refresh the review screen's submit button, read a work spec's state from a SQLite connection, or
 * move a banner ad's view into a frame. All branches run inside one try whose catch hands every
 * throwable to sneakyThrow.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.cymedor.android.data.model.news.NewsBannerAd;

import functions.Function1;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;
import stdlib.Unit;
import workdb.WorkTypeConverters;

public final class NewsBannerAdLambda implements Function1 {
    public final Object target;
    public final int type;

    public NewsBannerAdLambda(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) this.target;
                    // The Boolean value is unused; only the view model's getCanSendLetter decides
                    // the button.
                    Boolean bool = (Boolean) obj;
                    int i = LetterReviewActivity2.DEFAULT_INDEX;
                    letterReviewActivity2.getBinding().btnSubmitLetter.setEnabled(letterReviewActivity2.getViewModel().getCanSendLetter());
                    return Unit.INSTANCE;
                case 1:
                    String workSpecId = (String) this.target;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    String sql = "SELECT state FROM workspec WHERE id=?";
                    SQLiteStatement compileStatement = connection.prepare(sql);
                    try {
                        // The stored target is the work spec id, bound to the single placeholder.
                        compileStatement.bindText(1, workSpecId);
                        Object state = null;
                        // No matching row and a null state column both give null; otherwise the
                        // integer code is converted through WorkTypeConverters.
                        if (compileStatement.step()) {
                            Integer stateValue = compileStatement.isNull(0) ? null : Integer.valueOf((int) compileStatement.getLong(0));
                            if (stateValue != null) {
                                state = WorkTypeConverters.intToState(stateValue.intValue());
                            }
                        }
                        return state;
                    } finally {
                        compileStatement.close();
                    }
                default:
                    NewsBannerAd newsBannerAd = (NewsBannerAd) this.target;
                    FrameLayout receiver = (FrameLayout) obj;
                    View adView = newsBannerAd.getAdView();
                    ViewParent parent = adView.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    ViewGroup viewGroup2 = viewGroup;
                    // Detach the ad from its previous container before adding it here
                    if (viewGroup2 != null) {
                        // Android refuses to add a view that still has a parent, so the ad is
                        // removed from its old container first.
                        viewGroup.removeView(adView);
                    }
                    // The frame is emptied so the ad is its only child; -2 is wrap content in both
                    // directions and gravity 1 centres it horizontally.
                    receiver.removeAllViews();
                    receiver.addView(adView, new FrameLayout.LayoutParams(-2, -2, 1));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from closing the statement without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
