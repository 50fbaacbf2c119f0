/*
 * Click listener that hides the banner of a letter review layout; the clicked view itself is
 * ignored.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;

import databinding.LetterReviewBinding;

public final /* synthetic */ class HideLetterBannerListener implements View.OnClickListener {
    public final /* synthetic */ LetterReviewBinding binding;

    public /* synthetic */ HideLetterBannerListener(LetterReviewBinding letterReviewBinding) {
        this.binding = letterReviewBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = LetterReviewActivity2.DEFAULT_INDEX;
        // 8 is View.GONE, so the banner also stops taking layout space.
        this.binding.banner.root.setVisibility(8);
    }
}
