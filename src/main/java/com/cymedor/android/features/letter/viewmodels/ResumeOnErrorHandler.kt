package com.cymedor.android.features.letter.viewmodels

import dc0.e0_2
import timber.log.Timber
import u80.a_2
import u80.h_2
import u80.j_2

// Resumes the waiting continuation with the caught exception instead of letting it propagate.
internal class ResumeOnErrorHandler(
    private val continuation: j_2<*>,
) : a_2(e0_2.a_2), e0_2 {
    override fun G(
        exception: Throwable,
        context: h_2,
    ) {
        // The exception is logged, then handed to the waiting caller as a failed result instead of
        // propagating.
        Timber.h("Caught $exception")
        continuation.resumeWith(Result.failure(exception))
    }
}
