/*
 * Holds two one-argument functions, selected by case number. Case 0 drives the review screen's
 * info banner from a Resource. Loading changes nothing, and a successful response with data shows
 * its message in an INFO-style banner. An error or a success without data hides the banner unless
 * the draft is a squad letter. The default case passes the captured LetterAction to the Function1
 * it is given.
 */
package com.cymedor.android.features.letter.activities;

import actions.LetterAction;

import com.cymedor.android.common.data.network.GenericResponse;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.core_library.views.BannerInfoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LetterReviewStatusLambda implements Function1 {
    public final int $r8$classId;
    public final Object f$0;

    public LetterReviewStatusLambda(Object captured, int classId) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0:
                LetterReviewActivity2 letterReviewActivity2 = (LetterReviewActivity2) captured;
                Resource resource = (Resource) argument;
                int defaultIndex = LetterReviewActivity2.DEFAULT_INDEX;
                resource.getClass();
                // A loading resource is ignored, so the banner keeps whatever state it had.
                if (!resource.isLoading()) {
                    if (resource.isError()) {
                        // Squad letter drafts leave the banner container untouched on error or
                        // missing data; only other drafts have it hidden.
                        if (!letterReviewActivity2.getViewModel().getDraftIsSquadLetter()) {
                            letterReviewActivity2.getBinding().bannerContainer.setVisibility(8);
                        }
                    } else if (resource.isSuccess()) {
                        GenericResponse genericResponse = (GenericResponse) resource.data;
                        if (genericResponse != null) {
                            letterReviewActivity2.getBinding().bannerContainer.setVisibility(0);
                            letterReviewActivity2.getBinding().infoBanner.setStyle(BannerInfoView.Style.INFO);
                            BannerInfoView bannerInfoView = letterReviewActivity2.getBinding().infoBanner;
                            String message = genericResponse.getMessage();
                            // The message must be non-null, because getClass on a null message
                            // throws before any text is set.
                            message.getClass();
                            bannerInfoView.binding.messageText.setText(message);
                        } else if (!letterReviewActivity2.getViewModel().getDraftIsSquadLetter()) {
                            letterReviewActivity2.getBinding().bannerContainer.setVisibility(8);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                LetterAction letterAction = (LetterAction) captured;
                ((Function1) argument).invoke(letterAction);
                return Unit.INSTANCE;
        }
    }
}
