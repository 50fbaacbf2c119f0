/*
 * Abstract request with start, read, followRedirect and cancel, plus Callback2, the abstract set
 * of handlers for redirect, read, success, failure and cancel events.
 */
package net.fenbevio;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.chromium.net.CronetException;

public abstract class UrlRequest {

    public abstract static class Callback2 {
        public abstract void onCanceled(UrlRequest request, UrlResponseInfo urlResponseInfo);
        public abstract void onFailed(UrlRequest request, UrlResponseInfo urlResponseInfo, CronetException cronetException);
        /**
         * The only handler declared to throw IOException, which lets implementations pass I/O
         * errors out.
         */
        public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) throws IOException;
        public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo urlResponseInfo, String str);
        public abstract void onSucceeded(UrlRequest request, UrlResponseInfo urlResponseInfo);
        /**
         * Has an empty default body, so subclasses override it only when needed.
         */
        public void onResponseStarted(UrlRequest request, UrlResponseInfo urlResponseInfo) {
        }
    }

    public abstract static class RequestParams {
    }

    public abstract void cancel();

    public abstract void followRedirect();

    public abstract void read(ByteBuffer byteBuffer);

    public abstract void start();
}
