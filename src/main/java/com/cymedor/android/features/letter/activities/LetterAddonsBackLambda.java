/*
 * Bundles three no-argument bodies selected by variant. Variant 0 leaves LetterAddonsActivity,
 * variant 1 delegates to IntercomArticleActivity.Z, and any other variant clears a
 * VerificationViewModel error through consumeError. The branches that do work on their own return
 * q80.w_2.a, while variant 1 returns whatever Z returns.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Intent;

import com.cymedor.android.features.phoneverification.viewmodels.VerificationViewModel;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;

/** Several lambda bodies in one class; {@code variant} selects which one runs. */
public final class LetterAddonsBackLambda implements f90.a_2 {
    public final int variant;
    public final Object captured;

    public LetterAddonsBackLambda(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.captured;
        switch (i) {
            case 0:
                LetterAddonsActivity letterAddonsActivity = (LetterAddonsActivity) obj;
                // Started for a result: report success and close; otherwise just go back.
                if (letterAddonsActivity.getCallingActivity() != null) {
                    // -1 is the value of Activity.RESULT_OK. The Intent carries no extras, so the
                    // caller learns only that the screen finished successfully.
                    letterAddonsActivity.setResult(-1, new Intent());
                    letterAddonsActivity.finish();
                } else {
                    // With no calling activity, there is nobody to receive a result, so the normal
                    // back handling decides what happens next.
                    letterAddonsActivity.onBackPressed();
                }
                return q80.w_2.a;
            case 1:
                return IntercomArticleActivity.Z((IntercomArticleActivity) obj);
            default:
                ((VerificationViewModel) obj).consumeError();
                return q80.w_2.a;
        }
    }
}
