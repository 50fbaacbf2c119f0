package com.cymedor.android.data.work

import bb.w_2

object WorkRequestFactory {

    private const val TWO = 2L

    @JvmStatic
    fun createUpdateTokenRequest(): w_2 {
        // Both requests are built the same way and differ only in the worker class.
        return w_2.a_2(UploadDeviceTokenWorker::class.java)
            .c()
            .a()
    }

    fun createFcmSubscribeRequest(): w_2 {
        return w_2.a_2(FcmTopicSubscribeWorker::class.java)
            .c()
            .a()
    }

}
