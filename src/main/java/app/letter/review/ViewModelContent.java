/*
 * Renders the lazy list section for one LetterReviewViewModel2 by passing the stored view model
 * and hm.a_2.f(1) to LetterReviewComposablesKt.LazyListSection; changedObj is not read.
 */
package app.letter.review;

import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel2;

public final class ViewModelContent implements f90.p_2 {
    public final LetterReviewViewModel2 viewModel;

    public ViewModelContent(LetterReviewViewModel2 viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        LetterReviewComposablesKt.LazyListSection(this.viewModel, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
