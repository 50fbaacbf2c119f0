/*
 * Tags a Sentry scope with details of a failed media upload. When c receives the scope, it records
 * the error message, the HTTP status code and the file's length in bytes.
 */
package com.cymedor.android.common.utils.media;

import com.cymedor.android.common.data.network.Result;

import io.sentry.q3_2;
import io.sentry.r0_2;

import java.io.File;

public final class MediaUploadFailureCallback implements q3_2 {
    public final Result.Failure failure;
    public final File file;

    public MediaUploadFailureCallback(Result.Failure failure, File file) {
        this.failure = failure;
        this.file = file;
    }

    @Override
    public final void c(r0_2 scope) {
        scope.setTag("error_message", this.failure.getError().getMessage());
        scope.setTag("status_code", String.valueOf(this.failure.getError().getHttpStatusCode()));
        // File.length returns 0 when the file no longer exists, so the tag can read 0.
        scope.setTag("image_size", String.valueOf(this.file.length()));
    }
}
