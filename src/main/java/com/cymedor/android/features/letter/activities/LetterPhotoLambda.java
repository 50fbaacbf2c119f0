/*
 * Holds two one-argument functions, chosen by the case number set at construction. Case 0 renders
 * a letter draft on the review screen: it sets the message text and fills four photo slots in
 * order from the draft's custom photo paths. Slots without a path are hidden, and the rest are
 * loaded through the image loader. The default case builds, for a given Context, a wrapped builder
 * for the captured image source's URL with the default lookup values and a Retry made with 3.
 */
package com.cymedor.android.features.letter.activities;

import android.content.Context;
import android.widget.ImageView;

import app.ui.modifiers.ArrayUtils;

import collections.ListUtils;

import com.cymedor.android.R;
import com.cymedor.android.common.data.network.APIClient;
import com.cymedor.android.common.letter.model.LetterDraftCompat;

import app.image.ImageLoader;
import image.ImageRequest;
import image.RequestBuilder;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger;

import persistence.Builder;
import persistence.Options;

import sources.ImageSource;

import storage.Defaults;
import storage.Lookup;
import storage.Retry;

import text.StringUtils2;

public final class LetterPhotoLambda implements Function1 {
    public final int $r8$classId;
    public final Object f$0;

    public LetterPhotoLambda(Object captured, int classId) {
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
                LetterDraftCompat letterDraftCompat = (LetterDraftCompat) argument;
                int defaultIndex = LetterReviewActivity2.DEFAULT_INDEX;
                letterDraftCompat.getClass();
                LetterReviewActivity2.AddonsBinder addonsBinder = (LetterReviewActivity2.AddonsBinder) letterReviewActivity2.addonsBinder.getValue();
                String letterMessage = letterReviewActivity2.getViewModel().getLetterMessage();
                List<String> customPhotoArray = letterDraftCompat.getCustomPhotoArray();
                addonsBinder.getClass();
                letterMessage.getClass();
                customPhotoArray.getClass();
                LetterReviewActivity2 outerActivity = addonsBinder.outer;
                outerActivity.getBinding().letterMessageText.setText(letterMessage);
                int index = 0;
                // The four views are walked with their position, and position i takes the i-th
                // photo path. A draft with two photos shows photo1 and photo2 and hides photo3 and
                // photo4.
                for (ImageView imageView : ArrayUtils.asList(new ImageView[]{outerActivity.getBinding().photo1, outerActivity.getBinding().photo2, outerActivity.getBinding().photo3, outerActivity.getBinding().photo4})) {
                    int nextIndex = index + 1;
                    // A negative index stops the loop with an exception before any path is read.
                    if (index < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    // getOrNull returns null past the end of the path list, so when there are
                    // fewer than four paths the remaining slots are hidden, as are blank paths.
                    String photoPath = (String) ListUtils.getOrNull(index, customPhotoArray);
                    if (photoPath == null || StringUtils2.isBlank(photoPath)) {
                        imageView.setVisibility(8);
                    } else {
                        imageView.setVisibility(0);
                        ImageLoader imageLoader = ImageLoader.getInstance();
                        imageLoader.getClass();
                        // The stored path is appended to the S3 base URI from APIClient to form
                        // the full image URL.
                        RequestBuilder requestBuilder = imageLoader.load(APIClient.INSTANCE.getS3UriBase() + photoPath);
                        ImageRequest.Builder builder = requestBuilder.options;
                        // The 640 by 640 resize is set first because onlyScaleDown is applied only
                        // when a target size exists.
                        builder.resize(640, 640);
                        // If both target sizes are still 0, a warning is logged and the function
                        // returns null, leaving any later slots unprocessed.
                        if (builder.targetWidth == 0 && builder.targetHeight == 0) {
                            Logger.warn("onlyScaleDown can not be applied without resize");
                            return null;
                        } else {
                            builder.onlyScaleDown = true;
                            // Likewise, when hasPlaceholder is false, it logs and returns null
                            // instead of setting the placeholder.
                            if (!requestBuilder.hasPlaceholder) {
                                Logger.warn("Already explicitly declared as no placeholder.");
                                return null;
                            } else {
                                // The same no-photo drawable serves as both the placeholder and
                                // the error image.
                                requestBuilder.placeholderResId = R.drawable.ic_no_photo;
                                int noPhotoResId = R.drawable.ic_no_photo;
                                requestBuilder.error(noPhotoResId);
                                requestBuilder.into(imageView);
                            }
                        }
                    }
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            default:
                ImageSource imageSource = (ImageSource) captured;
                Context context = (Context) argument;
                context.getClass();
                String url = imageSource.url;
                LinkedHashSet defaultValues = Defaults.values;
                defaultValues.getClass();
                Lookup lookup = new Lookup(defaultValues, null);
                Retry retry = new Retry(3, null);
                LinkedHashSet flags = Options.flags;
                return ArrayUtils.wrap(new Builder<>(context, url, flags, lookup, retry));
        }
    }
}
